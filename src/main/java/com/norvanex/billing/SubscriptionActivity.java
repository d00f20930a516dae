/*
 * Shows the subscription screen from a lazily built binding and a lazily obtained
 * BillingViewModel. onCreate configures the screen and sets the binding root as content. It then
 * lets a subclass adjust the yearly text and the cancel button through setupViews, styles the
 * status bar, starts two coroutines in the lifecycle scope and wires click listeners to the same
 * two views. Back presses go to the overridable onBackRequested hook with true.
 */
package com.norvanex.billing;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.w0_2;

import com.google.android.gms.internal.play_billing.r0_2;

import kotlin.Lazy;
import kotlin.LazyKt;


import kotlin.jvm.internal.Reflection;

import fonts.ScreenHelpers;

import app.billing.ActivityStoreSupplier;
import app.billing.BillingViewModel;
import app.billing.CollectStateCoroutine;
import app.billing.ObserveProductCoroutine;
import app.billing.SubscribeClickListener;
import app.billing.ViewModelFactorySupplier;

import databinding.SubscriptionBinding;


public class SubscriptionActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;

    /**
     * The binding is created on the first getBinding call, which onCreate makes before
     * setContentView; LazyKt.lazy synchronises that first creation.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new w0_2(this, 4));

    public final ViewModelLazy viewModelLazy;

    public SubscriptionActivity() {
        ActivityStoreSupplier activityStoreSupplier = new ActivityStoreSupplier(this, 0);
        ActivityStoreSupplier activityStoreSupplier2 = new ActivityStoreSupplier(this, 1);
        ViewModelFactorySupplier viewModelFactorySupplier = new ViewModelFactorySupplier(null, 0, this);
        // Nothing is created here. By ViewModelLazy's parameter order, the supplier built with 1
        // provides the ViewModelStore, the one built with 0 the factory, and the last one the
        // creation extras. The view model is made on the first getViewModel call.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BillingViewModel.class), activityStoreSupplier2, activityStoreSupplier, viewModelFactorySupplier);
    }

    public void onBackRequested(boolean fromBackPress) {
    }

    @Override
    public final void onBackPressed() {
        // onBackPressed is final, so subclasses can change back handling only through
        // onBackRequested.
        onBackRequested(true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ScreenHelpers.configure(this);
        setContentView(getBinding().root);
        // A failure in setupViews or in the bar styling is caught, so the coroutines and click
        // listeners below are still set up.
        try {
            TextView textView = getBinding().subsyearly;
            r0_2.h(textView, "mBinding.subsyearly");
            ImageView imageView = getBinding().subsTwoCancelButton;
            r0_2.h(imageView, "mBinding.subsTwoCancelButton");
            setupViews(textView, imageView);
            int nightMode = getResources().getConfiguration().uiMode & 48;
            // Dark status bar icons unless night mode is on
            if (nightMode == 0 || nightMode == 16 || nightMode != 32) {
                getWindow().clearFlags(67108864);
                getWindow().addFlags(Integer.MIN_VALUE);
                View decorView = getWindow().getDecorView();
                r0_2.h(decorView, "window.decorView");
                decorView.setSystemUiVisibility(8192);
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        Log.e("Subscription Details-->", "yearlyProductDetails:");
        // Both coroutines run in lifecycleScope and are cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveProductCoroutine(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectStateCoroutine(this, null));
        getBinding().subsTwoCancelButton.setOnClickListener(new SubscribeClickListener(this, 0));
        getBinding().subsyearly.setOnClickListener(new SubscribeClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Screen configuration is applied again on every resume, not only at creation.
        ScreenHelpers.configure(this);
    }

    public void setupViews(TextView textView, ImageView imageView) {
    }

    public final BillingViewModel getViewModel() {
        return (BillingViewModel) this.viewModelLazy.getValue();
    }

    public final SubscriptionBinding getBinding() {
        return (SubscriptionBinding) this.bindingLazy.getValue();
    }
}
