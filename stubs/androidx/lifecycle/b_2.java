package androidx.lifecycle;

import android.app.Application;

/** Shrunk name for AndroidX's AndroidViewModel (the code keeps its own application field as well). */
public class b_2 extends AndroidViewModel {
    public b_2(Application application) { super(application); }
}
