/*
 * Puts the picked album row's position into the picker's view model and closes the album sheet.
 */
package callbacks;

import app.editor.MediaPickerFragment;
import selector.PositionSelectionListener;

/** Tells the picker which album row was picked (kind 1) and closes the album sheet. */
public final class AlbumChooser implements PositionSelectionListener {
    public final Object host;
    public final int kind;

    public AlbumChooser(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void selectPosition(int position) {
        // host must be a MediaPickerFragment whatever kind holds; kind is not read here.
        MediaPickerFragment picker = (MediaPickerFragment) host;
        picker.getViewModel().statusData.setValue(position);
        // A null bottomSheet skips only the dismiss.
        if (picker.bottomSheet != null) {
            picker.bottomSheet.dismiss();
        }
    }
}
