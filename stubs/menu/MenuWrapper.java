package menu;

import android.content.Context;
import androidx.appcompat.view.menu.MenuWrapperICS;

/** Shrunk name for appcompat's MenuWrapperICS: a framework Menu over a SupportMenu. */
public final class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, SupportMenu menu) { super(context, menu); }
}
