package androidx.fragment.app;

/** Shrunk name for androidx.fragment.app.Fragment. */
public class w_2 extends Fragment {
}
