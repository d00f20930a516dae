package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import app.ui.SplashFallbackCallback;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the UMP consent form that the splash shows inline. No consent is required here, so
 * nothing makes one unless a test lets the ads stand-in fill; shown, it closes at once.
 */
public final class ConsentForm {
    public final AtomicBoolean showing = new AtomicBoolean();
    public boolean privacyOptionsLoading;
    public final Application application;
    public final AtomicReference<Application.ActivityLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final FormView formView;
    public final AtomicReference<SplashFallbackCallback> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public ConsentForm(Application application) {
        this.application = application;
        this.formView = new FormView(application);
        this.formView.form = this;
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks.getAndSet(null));
        activityHolder.activity = null;
        SplashFallbackCallback listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.moveOn();
        }
    }

    public static final class ActivityHolder {
        public Activity activity;
    }

    public static final class FormView extends View {
        public ConsentForm form;

        public FormView(Context context) { super(context); }

        /** The placeholder form closes as soon as it is presented. */
        public final void sendEvent(String name, String args) {
            Log.d("ConsentForm", name + " " + args);
            if ("UMP_messagePresented".equals(name)) {
                UmpUtils.mainHandler.post(form::dismiss);
            }
        }
    }
}
