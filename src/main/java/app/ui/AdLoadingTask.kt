/*
 * Runs one step of the ad-loading screen, chosen by mode, and chains steps by posting new
 * instances to the UI thread. Modes 0 and 1 lead to modes 3 and 4. Mode 3 moves on to mode 2 only
 * while the activity is not paused; otherwise it sets isNavigationPending. Mode 2 shows the stored
 * interstitial picked by showAdsFlag and finishes the activity. Mode 4 and any other mode finishes
 * the activity, or sets isFinishRequested while it is paused.
 */
package app.ui

import android.util.Log
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.AdLoadingActivity

class AdLoadingTask(private val context: AdLoadingActivity, private val mode: Int) : Runnable{
    override fun run() {
        when(mode) {
            0 -> {
                // runOnUiThread runs the new task at once if this is already the UI thread;
                // otherwise it posts the task.
                context.runOnUiThread(AdLoadingTask(context, 3))
            }
            1 -> {
                context.runOnUiThread(AdLoadingTask(context, 4))
            }
            2 -> {
                when (context.showAdsFlag) {
                    1-> {
                        Log.e("amInter","admobe123"+(context.application as AllLevelApp).interAd)
                        if((context.application as AllLevelApp).interAd!=null){
                            // The stored ad is cleared only when showAd returns true, so an ad
                            // that failed to show stays on the app object.
                            if((context.application as AllLevelApp).interAd?.showAd(context,false)==true){
                                (context.application as AllLevelApp).interAd=null;
                            }
                        }

                        // With flag 1 the activity finishes whether or not an ad was shown.
                        context.finish()

                    }
                    2->{
                        Log.e("amInter","admobe123")
                        if((context.application as AllLevelApp).pendingInterAd!=null){
                            if((context.application as AllLevelApp).pendingInterAd?.showAd(context,false)==true){
                                (context.application as AllLevelApp).pendingInterAd=null;
                            }

                            // With flag 2 the activity finishes only when a pending ad existed;
                            // any other flag value leaves the activity open.
                            context.finish()
                        }

                    }
                }
            }
            3->{
                if(!context.isPaused) {
                    Log.e("mLoading","A=")
                    context.runOnUiThread(AdLoadingTask(context, 2))
                }else{
                    context.isNavigationPending=true;
                }

            }
            else->{
                if(!context.isPaused) {
                    context.finish()
                }else{
                    context.isFinishRequested=true;
                }

            }
        }
    }

}
