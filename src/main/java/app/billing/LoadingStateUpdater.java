/*
 * Coroutine body run for each Boolean loading value. When the value is true it asks the
 * SubscriptionActivity to handle a back request with false, and when it is false it only logs.
 * Each invoke copies the value into a fresh instance through create and runs it at once, so no
 * instance is shared between values.
 */
package app.billing;

import com.norvanex.billing.SubscriptionActivity;

import analytics.AnalyticsHolder;
import analytics.AnalyticsLogger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadingStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean loading;
    public final SubscriptionActivity activity;

    public LoadingStateUpdater(SubscriptionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadingStateUpdater updater = new LoadingStateUpdater(this.activity, continuation);
        // The cast unboxes the value, so a null value throws NullPointerException here.
        updater.loading = (Boolean) value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean loading = (Boolean) value;
        LoadingStateUpdater updater = (LoadingStateUpdater) this.create(loading, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly and its return value is dropped, which only works
        // because the body never suspends.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        boolean loading = this.loading;
        AnalyticsLogger logger = AnalyticsHolder.logger;
        AnalyticsLogger.log(new Object[0]);

        if (loading) {
            this.activity.onBackRequested(false);
        }

        return Unit.INSTANCE;
    }
}
