/*
 * Holds one language row's views, looked up by id once when the holder is created so each bind can
 * reuse them: the name, the check image, the clickable row layout and the default label. An id
 * missing from the layout leaves its field null.
 */
package language.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.z1_2;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public final class LanguageViewHolder extends z1_2 {
    public final TextView defaultNameView;
    public final TextView nameView;
    public final ImageView checkView;
    public final ConstraintLayout itemLayout;

    public LanguageViewHolder(View itemView) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.lannguageItemName);
        checkView = (ImageView) itemView.findViewById(R.id.lannguageItemCheck);
        itemLayout = (ConstraintLayout) itemView.findViewById(R.id.languageItem);
        defaultNameView = (TextView) itemView.findViewById(R.id.defultItemName);
    }
}
