package m7;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Shrunk name for Material's BottomSheetDialog; R is its edge-to-edge setting. */
public final class g_2 extends BottomSheetDialog {
    public boolean R;

    public g_2(Context context, int theme) { super(context, theme); }
}
