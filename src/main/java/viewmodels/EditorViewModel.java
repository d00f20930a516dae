/*
 * Each second name is the very same LiveData object as its first, so a value set under either name
 * reaches observers of both; albums is a third name for mediaFolders. The three lists start as
 * empty ArrayLists, while statusData starts with no value at all.
 */
package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * The picker's state: the device's videos, their albums, the picked items and the chosen album
 * index. The fragment observes each under a second name (mediaData, albumData, selectionData).
 */
public final class EditorViewModel extends ViewModel {
    /**
     * Raw MutableLiveData, so readers cast the values they get.
     */
    public final MutableLiveData mediaItems = new MutableLiveData(new ArrayList<>());
    public final MutableLiveData mediaFolders = new MutableLiveData(new ArrayList<>());
    public final MutableLiveData selectedMedia = new MutableLiveData(new ArrayList<>());
    // No album is chosen until the sheet reports one.
    public final MutableLiveData statusData = new MutableLiveData();

    public final MutableLiveData mediaData = mediaItems;
    public final MutableLiveData albumData = mediaFolders;
    public final MutableLiveData albums = mediaFolders;
    public final MutableLiveData selectionData = selectedMedia;
}
