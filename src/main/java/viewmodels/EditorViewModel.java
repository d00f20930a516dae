package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;

import java.util.ArrayList;

/**
 * The picker's state: the device's videos, their albums, the picked items and the chosen album
 * index. The fragment observes each under a second name (mediaData, albumData, selectionData).
 */
public final class EditorViewModel extends ViewModel {
    public final d0_2 mediaItems = new d0_2(new ArrayList<>());
    public final d0_2 mediaFolders = new d0_2(new ArrayList<>());
    public final d0_2 selectedMedia = new d0_2(new ArrayList<>());
    // No album is chosen until the sheet reports one.
    public final d0_2 statusData = new d0_2();

    public final d0_2 mediaData = mediaItems;
    public final d0_2 albumData = mediaFolders;
    public final d0_2 albums = mediaFolders;
    public final d0_2 selectionData = selectedMedia;
}
