/*
 * Shows a layout with no bound views or listeners: inflation returns the layout directly, and the
 * only state is a view cache that is cleared when the view is destroyed.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public final class TextFragment extends Fragment {
    public final LinkedHashMap viewCache = new LinkedHashMap<>();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // The view is not attached here; the fragment manager places it into container, which only
        // supplies layout parameters.
        return inflater.inflate(R.layout.fragment_text, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }
}
