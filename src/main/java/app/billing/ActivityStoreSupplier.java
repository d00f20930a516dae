/*
 * Supplies one of two ViewModel lookups for a ComponentActivity when invoked: index 0 returns the
 * activity's default ViewModelProvider factory, and any other index returns its ViewModelStore.
 */
package app.billing;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreSupplier extends Lambda implements Function0 {
    public final int index;
    public final ComponentActivity activity;

    public ActivityStoreSupplier(ComponentActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (index){
            case 0:{
                return this.activity.getDefaultViewModelProviderFactory();
            }
            // Every index other than 0 lands here, not just 1, so a wrong index quietly yields the
            // store.
            default:{
                return this.activity.getViewModelStore();
            }
        }
    }
}
