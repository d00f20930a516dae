/*
 * Mutable holder for one media file entry: name, creation date, size, content Uri, type, selection
 * flag, path, image size, duration and a clickable flag. It is Parcelable so it can travel between
 * Android components. writeToParcel and the Parcel constructor form a pair, and the constructor
 * must read fields in exactly the order they were written. Boxed fields go through writeValue and
 * readValue, so a null survives the round trip.
 */
package videoeditor.musicvideomaker.cutvideos.slideshowmaker.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.r0_2;

import parcelables.AllFilesModelCreator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AllFilesModel implements Parcelable {
    /**
     * Android looks up this static field by name when recreating instances from a Parcel.
     */
    public static final AllFilesModelCreator CREATOR = new AllFilesModelCreator();
    private String fileName;
    private String createdDate;
    private Long file_size;
    private Uri contentUri;
    private String file_type;
    /**
     * Kept as a primitive, so it is written as a single byte rather than as a boxed value.
     */
    private boolean isItemSelected;
    private String filePath;
    private Integer img_height;
    private Integer img_width;
    private Long duration;
    /**
     * May be null after unparceling or through the setter, although the default constructor stores
     * Boolean.FALSE.
     */
    private Boolean isClickable;

    public AllFilesModel() {
        // 2047 is eleven set bits, one per field, so every argument takes its default: null, false
        // for the selection flag and Boolean.FALSE for clickable.
        this(null, null, null, null, null, false, null, null, null, null, null, 2047, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AllFilesModel(String fileName, String createdDate, Long fileSize, Uri contentUri, String fileType, boolean itemSelected, String filePath, Integer imgHeight, Integer imgWidth, Long duration, Boolean clickable, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, so fileName and fileSize become null and every other
        // argument passes through. The marker only makes this signature distinct.
        this((mask & 1) != 0 ? null : fileName, (mask & 2) != 0 ? null : createdDate, (mask & 4) != 0 ? null : fileSize, (mask & 8) != 0 ? null : contentUri, (mask & 16) != 0 ? null : fileType, (mask & 32) != 0 ? false : itemSelected, (mask & 64) != 0 ? null : filePath, (mask & 128) != 0 ? null : imgHeight, (mask & 256) != 0 ? null : imgWidth, (mask & 512) != 0 ? null : duration, (mask & 1024) != 0 ? Boolean.FALSE : clickable);
    }

    public AllFilesModel(String fileName, String createdDate, Long file_size, Uri contentUri, String file_type, boolean isItemSelected, String filePath, Integer img_height, Integer img_width, Long duration, Boolean isClickable) {
        this.fileName = fileName;
        this.createdDate = createdDate;
        this.file_size = file_size;
        this.contentUri = contentUri;
        this.file_type = file_type;
        this.isItemSelected = isItemSelected;
        this.filePath = filePath;
        this.img_height = img_height;
        this.img_width = img_width;
        this.duration = duration;
        this.isClickable = isClickable;
    }

    /**
     * Reads in writeToParcel's order; reordering either side shifts every later field onto the
     * wrong type.
     */
    public AllFilesModel(Parcel parcel) {
        r0_2.i(parcel, "parcel");
        String fileName = parcel.readString();
        String createdDate = parcel.readString();
        // getClassLoader on a primitive class such as Long.TYPE returns null, which readValue
        // treats as the default loader; boxed platform types need nothing more.
        Class<Long> longClass = Long.TYPE;
        Object fileSizeValue = parcel.readValue(longClass.getClassLoader());
        // A null written for the field, or a value of another type, becomes null instead of
        // raising ClassCastException.
        Long fileSize = fileSizeValue instanceof Long ? (Long) fileSizeValue : null;
        Uri contentUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
        String file_type = parcel.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
        boolean itemSelected = parcel.readByte() != 0;
        String filePath = parcel.readString();
        Class<Integer> intClass = Integer.TYPE;
        Object heightValue = parcel.readValue(intClass.getClassLoader());
        Integer img_height = heightValue instanceof Integer ? (Integer) heightValue : null;
        Object widthValue = parcel.readValue(intClass.getClassLoader());
        Integer img_width = widthValue instanceof Integer ? (Integer) widthValue : null;
        Object durationValue = parcel.readValue(longClass.getClassLoader());
        Long duration = durationValue instanceof Long ? (Long) durationValue : null;
        Object clickableValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        Boolean isClickable = clickableValue instanceof Boolean ? (Boolean) clickableValue : null;
        this.fileName = fileName;
        this.createdDate = createdDate;
        this.file_size = fileSize;
        this.contentUri = contentUri;
        this.file_type = file_type;
        this.isItemSelected = itemSelected;
        this.filePath = filePath;
        this.img_height = img_height;
        this.img_width = img_width;
        this.duration = duration;
        this.isClickable = isClickable;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        r0_2.i(parcel, "parcel");
        parcel.writeString(this.fileName);
        parcel.writeString(this.createdDate);
        // writeValue stores a type tag before the value, so a null size comes back as null.
        parcel.writeValue(this.file_size);
        parcel.writeParcelable(this.contentUri, flags);
        parcel.writeString(this.file_type);
        parcel.writeByte(this.isItemSelected ? (byte) 1 : (byte) 0);
        parcel.writeString(this.filePath);
        parcel.writeValue(this.img_height);
        parcel.writeValue(this.img_width);
        parcel.writeValue(this.duration);
        parcel.writeValue(this.isClickable);
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final Long getFile_size() {
        return this.file_size;
    }

    public final Uri getContentUri() {
        return this.contentUri;
    }

    public final String getFile_type() {
        return this.file_type;
    }

    public final boolean isItemSelected() {
        return this.isItemSelected;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final Integer getImg_height() {
        return this.img_height;
    }

    public final Integer getImg_width() {
        return this.img_width;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final Boolean isClickable() {
        return this.isClickable;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final void setFile_size(Long file_size) {
        this.file_size = file_size;
    }

    public final void setContentUri(Uri contentUri) {
        this.contentUri = contentUri;
    }

    public final void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public final void setItemSelected(boolean isItemSelected) {
        this.isItemSelected = isItemSelected;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final void setImg_height(Integer img_height) {
        this.img_height = img_height;
    }

    public final void setImg_width(Integer img_width) {
        this.img_width = img_width;
    }

    public final void setDuration(Long duration) {
        this.duration = duration;
    }

    /**
     * Accepts null, which writeToParcel then stores as a null value.
     */
    public final void setClickable(Boolean isClickable) {
        this.isClickable = isClickable;
    }
}
