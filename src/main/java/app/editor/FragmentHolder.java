/*
 * Holds one MediaPickerFragment reference, fixed at construction.
 */
package app.editor;

public final class FragmentHolder {

    public final MediaPickerFragment fragment;

    public FragmentHolder(MediaPickerFragment mediaPickerFragment) {
        this.fragment = mediaPickerFragment;
    }
}
