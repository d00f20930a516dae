package wrappers;

import android.content.Context;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

/** Shrunk name for play-services' Wrappers. */
public final class PackageManagerWrappers {
    public static PackageManagerWrapper wrap(Context context) {
        return Wrappers.packageManager(context);
    }
}
