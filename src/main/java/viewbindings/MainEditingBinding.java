/*
 * Holds the root layout, the bottom menu row and one TextView per menu action. Its fields are
 * public and stay null until the binding code assigns them.
 */
package viewbindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of fragment_main_editing (the editor's bottom menu); its fields are set as bound. */
public final class MainEditingBinding {
    public ConstraintLayout root;
    public LinearLayout bottomMenuLay;
    public TextView canvasClick;
    public TextView cropClick;
    public TextView deleteClick;
    public TextView flipClick;
    public TextView musicClick;
    public TextView rotatClick;
    public TextView splitClick;
    public TextView trimClick;
    public TextView volumeClick;
}
