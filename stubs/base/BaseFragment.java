package base;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Shrunk name for Material's BottomSheetDialogFragment: o_2 (the dialog fragment with the
 * shrunk lifecycle names) whose dialog is a bottom sheet.
 */
public class BaseFragment extends androidx.fragment.app.o_2 {
    @Override
    public Dialog onCreateDialog(Bundle state) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
