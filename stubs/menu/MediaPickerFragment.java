package menu;

import android.content.Context;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import support.SupportMenuItem;

/** Shrunk name (a misleading one) for appcompat's MenuItemWrapperICS: a framework MenuItem over a SupportMenuItem. */
public final class MediaPickerFragment extends MenuItemWrapperICS {
    public MediaPickerFragment(Context context, SupportMenuItem item) { super(context, item); }
}
