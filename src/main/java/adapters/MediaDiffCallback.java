/*
 * Compares list items for the differ, judging sameness by MediaItem id; the shown adapters pass
 * mode 1, 2 or 3.
 */
package adapters;

import androidx.recyclerview.widget.v_2;

import media.MediaItem;

public final class MediaDiffCallback extends v_2<MediaItem> {
    public final int mode;

    public MediaDiffCallback(int mode) {
        this.mode = mode;
    }

    /**
     * Every mode applies the same test: two items match when their id values are equal.
     */
    public final boolean a(MediaItem oldItem, MediaItem newItem) {
        long oldId = oldItem.id;
        long newId = newItem.id;
        int mode = this.mode;
        boolean same = false;
        switch (mode) {
            default: {
                same = oldId == newId;
                break;
            }
            case 2: {
                same = oldId == newId;
            }
        }
        return same;
    }
}
