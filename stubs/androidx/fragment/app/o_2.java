package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shrunk name for androidx's DialogFragment, whose lifecycle callbacks the code calls B onCreateView,
 * N onViewCreated, L onStart, J onResume, D onDestroyView, C onDestroy; M0 is its dialog,
 * j0_3 its view, W() and X() dismiss it.
 */
public class o_2 extends DialogFragment {
    public boolean h0;
    public View j0_3;
    public Dialog M0;

    public View B(LayoutInflater inflater, ViewGroup container, Bundle state) { return null; }

    public void N(View view) {}

    public void L() {}

    public void J() {}

    public void D() {}

    public void C() {}

    public final FragmentActivity l() { return getActivity(); }

    public final String r(int id) { return getString(id); }

    public final void W() { dismiss(); }

    /**
     * Both flags are ignored in this stub, which always calls dismiss(); DialogFragment itself
     * commits allowing state loss when allowStateLoss is true.
     */
    public final void X(boolean allowStateLoss, boolean fromOnDismiss) { dismiss(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = B(inflater, container, state);
        return view != null ? view : super.onCreateView(inflater, container, state);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        j0_3 = view;
        N(view);
    }

    @Override
    public void onStart() { super.onStart(); M0 = getDialog(); L(); }

    @Override
    public void onResume() { super.onResume(); J(); }

    @Override
    public void onDestroyView() { D(); super.onDestroyView(); j0_3 = null; }

    @Override
    public void onDestroy() { C(); super.onDestroy(); }
}
