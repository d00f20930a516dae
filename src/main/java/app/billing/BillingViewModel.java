/*
 * AndroidViewModel that obtains its BillingManager2 through a lazy delegate and republishes that
 * manager's loading flow as billingState. Because the constructor already reads getBillingManager,
 * the lazy value is produced during construction, not on later use.
 */
package app.billing;

import android.app.Application;

import androidx.lifecycle.w0_2;

public final class BillingViewModel extends androidx.lifecycle.AndroidViewModel {
    public final Application application;

    public final kotlin.Lazy manager$delegate;

    public final kotlinx.coroutines.flow.StateFlow billingState;

    public BillingViewModel(Application application1) {
        super(application1);

        this.application = application1;
        manager$delegate = kotlin.LazyKt.lazy(new w0_2(this, 3));
        // each call goes through the lazy delegate, the first one creates the manager
        getBillingManager();
        getBillingManager();
        getBillingManager();
        getBillingManager();

        this.billingState = getBillingManager().loadingFlow;
    }
    public final BillingManager2 getBillingManager() {

        // The value is cast, so a delegate that yields anything other than a BillingManager2
        // throws ClassCastException here.
        return (BillingManager2) manager$delegate.getValue();
    }
}
