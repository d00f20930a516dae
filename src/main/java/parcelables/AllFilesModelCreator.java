/*
 * createFromParcel hands the parcel to AllFilesModel's own constructor, which must read fields in
 * the order they were written. newArray returns an empty typed array of the requested size.
 */
package parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.models.AllFilesModel;

/** Parcelable creator of AllFilesModel. */
public final class AllFilesModelCreator implements Parcelable.Creator<AllFilesModel> {
    @Override
    public AllFilesModel createFromParcel(Parcel parcel) {
        return new AllFilesModel(parcel);
    }

    @Override
    public AllFilesModel[] newArray(int size) {
        return new AllFilesModel[size];
    }
}
