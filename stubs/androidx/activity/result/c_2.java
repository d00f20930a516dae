package androidx.activity.result;

/** Shrunk name for ActivityResultLauncher, whose launch the code calls a. */
public final class c_2 {
    public final ActivityResultLauncher<Object> launcher;

    public c_2(ActivityResultLauncher<Object> launcher) { this.launcher = launcher; }

    public final void a(Object input) { launcher.launch(input); }
}
