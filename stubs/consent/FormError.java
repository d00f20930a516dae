package consent;

import android.util.Log;

/** Stand-in for UMP's form error: build() logs it. */
public final class FormError {
    public final String message;
    public final int code;

    public FormError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public final FormError build() {
        Log.e("ConsentForm", code + ": " + message);
        return this;
    }
}
