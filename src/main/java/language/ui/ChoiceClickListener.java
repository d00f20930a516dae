/*
 * One click listener shared by three lists, with kind choosing how target and data are cast: 0 for
 * a language chooser, 1 for an album adapter, anything else for a media list adapter. If kind does
 * not match the types of target and data, the click fails with ClassCastException.
 */
package language.ui;

import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.play_billing.r0_2;
import com.belraren.illuminator.ChooseLanguageBase;

import albums.AlbumAdapter;

import callbacks.AlbumChooser;

import selector.PositionSelectionListener;

import media.MediaItem;

import adapters.ImageBindingHolder;
import adapters.MediaListAdapter;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ChoiceClickListener(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ChooseLanguageBase base = (ChooseLanguageBase) target;
                String selectedCode = (String) data;
                r0_2.i(base, "this$0");
                // Compares the chooser's stored code with the code captured when the listener was
                // made. When they match, it passes null as the first argument to
                // onLanguageSelected; otherwise it passes the stored code.
                if (r0_2.c(base.selectedLanguage, selectedCode)) {
                    base.onLanguageSelected(null, base.selectedLanguageName);
                } else {
                    base.onLanguageSelected(base.selectedLanguage, base.selectedLanguageName);
                }
                break;
            }
            case 1: {
                AlbumAdapter adapter = (AlbumAdapter) target;
                ImageBindingHolder holder = (ImageBindingHolder) data;
                r0_2.i(adapter, "this$0");
                r0_2.i(holder, "this$1");

                // The selection index comes from holder.c() at click time rather than from a
                // position captured at bind, and the same value is passed to selectPosition.
                adapter.selected = holder.c();
                Log.e(
                        "mCliking",
                        "AlbmAA" + holder.getLayoutPosition()
                );

                // adapter.listener must be a AlbumChooser, or this cast throws.
                PositionSelectionListener listener = (PositionSelectionListener) adapter.listener;
                ((AlbumChooser) listener).selectPosition(holder.c());
                break;
            }
            default: {
                MediaListAdapter adapter = (MediaListAdapter) target;
                MediaItem media = (MediaItem) data;
                r0_2.i(adapter, "this$0");
                r0_2.i(media, "$media");
                break;
            }
        }
    }
}
