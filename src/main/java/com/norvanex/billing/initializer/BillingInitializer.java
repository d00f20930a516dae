/*
 * An androidx.startup Initializer that creates the process-wide BillingManager from the given
 * context and returns it. Its dependency list is empty, so no other initializer has to run first.
 */
package com.norvanex.billing.initializer;

import android.content.Context;

import com.google.android.gms.internal.play_billing.r0_2;

import java.util.ArrayList;
import java.util.List;

import app.permissions.AppUtils;

import androidx.startup.Initializer;

import app.billing.BillingManager;

public final class BillingInitializer implements Initializer<Object> {
    @Override
    public final Object create(Context context) {
        AppUtils appUtils;
        r0_2.i(context, "context");
        appUtils = BillingManager.purchaseCache;
        BillingManager billingManager = BillingManager.instance;
        // Double-checked: the instance is read again under a lock on BillingManager.purchaseCache,
        // so concurrent calls build at most one manager.
        if (billingManager == null) {
            synchronized (appUtils) {
                billingManager = BillingManager.instance;
                if (billingManager == null) {
                    billingManager = new BillingManager(context);
                    BillingManager.instance = billingManager;
                }
            }
        }
        return billingManager;
    }

    @Override
    public final List dependencies() {
        return new ArrayList();
    }
}
