/*
 * Coroutine body run for each subscription state value. It logs the value and then sets the
 * subscription screen's price text and action text, depending on whether the value's G field is
 * true. Each invoke copies the value into a fresh instance through create and runs invokeSuspend
 * at once, dropping its result, so the body must finish without suspending.
 */
package app.billing;

import android.util.Log;
import android.widget.TextView;

import com.norvanex.billing.SubscriptionActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public final class SubscriptionPriceUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final SubscriptionActivity activity;

    public SubscriptionPriceUpdater(SubscriptionActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SubscriptionPriceUpdater updater = new SubscriptionPriceUpdater(this.activity, continuation);
        updater.state = value;
        return updater;
    }

    @Override
    public final Object invoke(Object details, Object continuation) {
        // The value must be an ea.h_2, or the cast throws ClassCastException before the body runs.
        SubscriptionPriceUpdater updater = (SubscriptionPriceUpdater) this.create((ea.h_2) details, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        kotlin.ResultKt.throwOnFailure(result);
        ea.h_2 variable = (ea.h_2) this.state;
        ea.h_2 yearlyProduct = variable;
        String log = "Subscription Details-->";
        Object freeTrial = yearlyProduct.G;
        Log.e(log, "yearlyProductDetails: " + yearlyProduct + "-->" + yearlyProduct.x + "-->" + yearlyProduct.y + "-->" + freeTrial);

        // G is cast to Boolean and unboxed, so it must be a non-null Boolean. true takes this
        // branch, which also sets the action text to the start-free string.
        if ((Boolean) freeTrial) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. Right-to-left layouts build the
            // price text from a literal "4", the days string, and the trial-with-price string
            // filled with x and y. Left-to-right layouts join y, the after-free string, x and the
            // trial string with spaces.
            if (this.activity.getResources().getConfiguration().getLayoutDirection() == 1) {
                this.activity.getBinding().priceView.setText("4 " + this.activity.getString(R.string.days) + " " + this.activity.getString(R.string.billing_free_trial_with_original_price, yearlyProduct.x, yearlyProduct.y));
            } else {
                TextView priceView = this.activity.getBinding().priceView;
                String afterFree = this.activity.getString(R.string.after_free);
                String trialText = this.activity.getString(R.string.trialTxt);
                priceView.setText(yearlyProduct.y + " " + afterFree + " " + yearlyProduct.x + " " + trialText);
            }
            this.activity.getBinding().actionView.setText(this.activity.getString(R.string.start_free));
        } else {
            this.activity.getBinding().priceView.setText(this.activity.getString(R.string.avail_now_price, yearlyProduct.y));
            this.activity.getBinding().actionView.setText(this.activity.getString(R.string.Continue));
        }

        return Unit.INSTANCE;
    }
}
