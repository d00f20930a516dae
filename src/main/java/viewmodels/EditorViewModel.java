package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import java.util.ArrayList;

/**
 * The picker's state: the device's videos, their albums, the picked items and the chosen album
 * index. The fragment observes each under a second name (mediaData, albumData, selectionData).
 */
public final class EditorViewModel extends ViewModel {
    public final e0_2 mediaItems = new e0_2(new ArrayList<>());
    public final e0_2 mediaFolders = new e0_2(new ArrayList<>());
    public final e0_2 selectedMedia = new e0_2(new ArrayList<>());
    public final e0_2 statusData = new e0_2(0);

    public final e0_2 mediaData = mediaItems;
    public final e0_2 albumData = mediaFolders;
    public final e0_2 albums = mediaFolders;
    public final e0_2 selectionData = selectedMedia;
}
