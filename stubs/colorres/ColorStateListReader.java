package colorres;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

/** Shrunk name of MaterialResources.getColorStateList. */
public final class ColorStateListReader {
    public static ColorStateList read(Context context, TypedArray array, int index) {
        return MaterialResources.getColorStateList(context, array, index);
    }
}
