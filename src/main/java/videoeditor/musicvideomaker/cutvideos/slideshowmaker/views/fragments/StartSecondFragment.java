/*
 * Inflates a screen with one button and one text view, keeps them in a binding for the view's
 * lifetime, and attaches a BackClickListener to the button once the view exists. onCreateView must
 * succeed before onViewCreated runs, because the click wiring reads the binding that onCreateView
 * stores. onDestroyView drops that binding and the view cache, so the fragment keeps no views
 * after teardown.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.play_billing.r0_2;

import listeners.BackClickListener;

import databinding.FragmentStartSecondBinding;

import java.util.LinkedHashMap;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

import viewfinder.ViewFinder;

public final class StartSecondFragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    public FragmentStartSecondBinding binding;
    /**
     * Emptied in onDestroyView together with the binding.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap<>();

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager adds the view to container itself and
        // container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_start_second, container, false);
        // Tracks which child is being looked up, for the error message
        int missingId = R.id.button_second;
        Button button = (Button) ViewFinder.findChildViewById(view, R.id.button_second);
        // Lookups run in order and each one first updates missingId, so the exception names the
        // first child not found, for example button_second when the button is absent even if the
        // text view is also missing.
        if (button != null) {
            missingId = R.id.textview_second;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.textview_second);
            if (textView != null) {
                this.binding = new FragmentStartSecondBinding(5, (ConstraintLayout) view, button, textView);
                return (ConstraintLayout) this.binding.root;
            }
        }
        // Reached only when a lookup returned null, so the root is never cast or bound in that
        // case.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        r0_2.i(view, "view");
        ((Button)this.binding.button).setOnClickListener(new BackClickListener(this, 12));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView so no view stays reachable through this field once the
        // view is gone.
        this.binding = null;
        viewCache.clear();
    }
}
