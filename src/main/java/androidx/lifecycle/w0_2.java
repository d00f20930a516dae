/*
 * One callback class stands in for several small lambdas. The constructor fixes host and kind, and
 * onLoadFailed casts host to what that kind expects, then either acts and returns Unit or builds
 * and returns a value. The same type therefore serves both as a callback and as a value producer,
 * and a host of the wrong type throws ClassCastException.
 */
package androidx.lifecycle;

import callbacks.ItemClickCallback;
import kotlin.Unit;

/** The app's merged no-argument lambdas; kind picks the body. */
public final class w0_2 implements ItemClickCallback {
    public final Object host;
    public final int kind;

    public w0_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object onLoadFailed() {
        switch (kind) {
            // 2: a purchase went through: the subscription screen's billing state turns true
            case 2:
                ((app.billing.BillingManager2) host).loadingState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // 3: the billing view model's manager
            case 3:
                // Each call builds a new manager from the view model's application; nothing is
                // cached here.
                return new app.billing.BillingManager2(((app.billing.BillingViewModel) host).application);
            // 4: the subscription screen's binding
            case 4:
                return databinding.SubscriptionBinding.inflate(((android.app.Activity) host).getLayoutInflater());
            // 8: the export interstitial closed: the export screen starts its export
            case 8: {
                videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity export =
                        (videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.activities.OnExportActivity) host;
                // getSerializableExtra gives null when the extra is absent, and that null is
                // stored as is before startExport runs.
                export.selectedData = (models.ExportParams) export.getIntent().getSerializableExtra("mSELECTEDData");
                export.startExport();
                export.setClickListeners();
                return Unit.INSTANCE;
            }
            // 9: the media picker's view-model owner, from its owner producer
            case 9:
                // Kind 9 calls its producer anew on every call, while kind 10 reads the owner
                // through a Lazy. The media picker chains them, placing a kind-9 object in its
                // owner lazy and a kind-10 object in its ViewModelLazy.
                return (ViewModelStoreOwner) ((kotlin.jvm.functions.Function0) host).invoke();
            // 10: that owner's store
            case 10:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) host).getValue()).getViewModelStore();
            // 5 and 7: the app-open show closed, and the app-open manager's hook; nothing to add
            default:
                return Unit.INSTANCE;
        }
    }
}
