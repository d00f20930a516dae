/*
 * Keeps the root, one button and one text view of the layout together with the type number passed
 * in; the constructor only stores them and looks nothing up.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of fragment_start_second (type 5). */
public final class FragmentStartSecondBinding {
    public final int type;
    public final ConstraintLayout root;
    public final Button button;
    public final TextView text;

    public FragmentStartSecondBinding(int type, ConstraintLayout root, Button button, TextView text) {
        this.type = type;
        this.root = root;
        this.button = button;
        this.text = text;
    }
}
