package androidx.fragment.app;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shrunk name for androidx.fragment.app.Fragment, whose lifecycle callbacks the code implements
 * under shrunk names: A onCreate, B onCreateView, N onViewCreated, O onViewStateRestored,
 * x onActivityCreated, L onStart, J onResume, H onPause, M onStop, D onDestroyView, C onDestroy.
 * l() is getActivity(), R() requireContext(), q() getResources(), r(id) getString(id), F(state) onGetLayoutInflater;
 * h0 is the "super was called" mark, j0_3 the view, o0 the cached inflater, J the arguments.
 */
public class w_2 extends Fragment implements androidx.lifecycle.k1_2 {
    public boolean h0;
    public View j0_3;
    public LayoutInflater o0;
    public Bundle J;

    public void A(Bundle state) {}

    public View B(LayoutInflater inflater, ViewGroup container, Bundle state) { return null; }

    public void N(View view) {}

    public void O(Bundle state) {}

    public void x() {}

    public void L() {}

    public void J() {}

    public void H() {}

    public void M() {}

    public void D() {}

    public void C() {}

    public final FragmentActivity l() { return getActivity(); }

    public final android.content.Context R() { return requireContext(); }

    public final Resources q() { return getResources(); }

    public final String r(int id) { return getString(id); }

    public final LayoutInflater F(Bundle state) { return onGetLayoutInflater(state); }

    @Override
    public void onCreate(Bundle state) { J = getArguments(); super.onCreate(state); A(state); }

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
    public void onViewStateRestored(Bundle state) { super.onViewStateRestored(state); O(state); }

    @Override
    public void onActivityCreated(Bundle state) { super.onActivityCreated(state); x(); }

    @Override
    public void onStart() { super.onStart(); L(); }

    @Override
    public void onResume() { super.onResume(); J(); }

    @Override
    public void onPause() { H(); super.onPause(); }

    @Override
    public void onStop() { M(); super.onStop(); }

    @Override
    public void onDestroyView() { D(); super.onDestroyView(); j0_3 = null; }

    @Override
    public void onDestroy() { C(); super.onDestroy(); }
}
