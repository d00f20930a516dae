/*
 * Runs one splash-screen step on the activity, chosen by mode, and is posted as a delayed or
 * callback task. Mode 0 decides between the billing screen and navigateNext. Modes 1 and 2
 * navigate. Mode 3 and any unlisted mode schedule navigation. Modes 4 and 5 switch between the
 * welcome and splash views. Mode 5 then schedules navigation, loads the splash interstitial with a
 * SplashAdConsentTask callback, or posts mode 3 after 2000 ms.
 */
package app.ui

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import config.RemoteConfigStore
import extra.blue.line.adsmanager.ADUnitPlacements
import fb.AnalyticsHolder
import resources.BillingScreenLauncher
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.applevel.AllLevelApp
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.SplashActivity

class SplashTask(private val context: SplashActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 ->{
                // If the activity is paused or finishing, mode 0 does nothing at all, and the
                // timer is left running.
                if (context.isResumed && !context.isFinishing) {
                    context.startTimer.cancel()
                    val isBillingEnable = RemoteConfigStore.getInstance().getBoolean("show_billing")
                    Log.e("LoadSplashToGo", "isBillingEnable=" + isBillingEnable)
                    // The billing screen opens only when the remote flag is on and e_2.k returns
                    // false for this context.
                    if (isBillingEnable && !com.bumptech.glide.e_2.k(context)) {
                        BillingScreenLauncher.showBillingScreen(context, true, context.activityResultLauncher)
                    } else {
                        context.navigateNext()
                    }
                }
            }
            1 ->{
                context.navigateNext()
            }
            2 ->{

                context.navigateNext()
            }
            3 ->{
                context.scheduleNavigation()
            }
            4 ->{
                // Mode 4 shows the welcome views and hides the splash views; mode 5 below does the
                // reverse.
                context.findViewById<ConstraintLayout>(R.id.welocome_views).visibility=View.VISIBLE
                context.findViewById<ConstraintLayout>(R.id.splash_views).visibility=View.GONE
            }
            5 ->{
                context.findViewById<ConstraintLayout>(R.id.welocome_views).visibility=View.GONE
                context.findViewById<ConstraintLayout>(R.id.splash_views).visibility=View.VISIBLE

                Log.e("mSplshRslt", "AAA3")
                // When e_2.k is true, no ad is loaded and navigation is scheduled straight away.
                if(com.bumptech.glide.e_2.k(context)){
                    context.scheduleNavigation()

                }else {
                    if (context.isLanguageFeatureEnabled) {
                        // The ad load passes SplashAdConsentTask mode 0 as the step to run,
                        // together with the splash placement and the two keys.
                        AnalyticsHolder.logger.log()
                        (context.application as AllLevelApp).loadInterAd(
                                SplashAdConsentTask(context, 0),
                                ADUnitPlacements.INTER_SPLASH_AD,
                                "splash_inter_show",
                                "SplashInterStitial"
                        )
                    } else {
                        // The timer is cancelled first, and then mode 3 runs after 2000 ms; if
                        // binding or rootLayout is null, nothing is posted.
                        context.startTimer.cancel()
                        context.binding?.rootLayout?.postDelayed(SplashTask(context, 3), 2000)
                    }
                }
            }
            else->{
                context.scheduleNavigation()
            }
        }
    }
}
