package parcelutil;

import android.os.IInterface;
import android.os.Parcel;

/** Shrunk name for play-services' parcel helper. */
public final class ParcelUtils {
    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
