/*
 * Recycler adapter for a language list: it inflates a LanguageViewHolder for each row, binds the
 * name, the selected check and the default label, and attaches a LanguageItemClickListener to each
 * row. selectedCode decides which row's check is selected, and selectionAction receives the code
 * and name that a click chooses.
 */
package language.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;
import androidx.recyclerview.widget.z1_2;

import com.google.android.gms.internal.play_billing.r0_2;

import common.LanguageItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import videoeditor.musicvideomaker.cutvideos.slideshowmaker.R;

public final class LanguageListAdapter extends y0_2 {
    public String selectedCode;
    public final Function2 selectionAction;
    public ArrayList<LanguageItem> items;
    /**
     * When true, the default label shows on the first row only; when false, it is hidden on every
     * row.
     */
    public boolean showDefault;

    public LanguageListAdapter(String selectedCode, LanguageSelectedAction actionAction) {
        this.selectedCode = selectedCode;
        this.selectionAction = actionAction;

        // Starts empty, so the list has zero rows until items is filled.
        this.items = new ArrayList<>();
        showDefault = true;
    }

    @Override
    public final int a() {
        return items.size();
    }

    @Override
    public final void e(final z1_2 holder0, final int position) {
        LanguageViewHolder holder = (LanguageViewHolder) holder0;
        holder.nameView.setText((CharSequence) items.get(position).name);

        holder.checkView.setSelected(r0_2.c(
                selectedCode, items.get(position).code));

        if (showDefault) {
            r0_2.h(holder.defaultNameView, "holder.languagedefultLay");
            holder.defaultNameView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        } else {
            r0_2.h(holder.defaultNameView, "holder.languagedefultLay");
            holder.defaultNameView.setVisibility(View.GONE);
        }

        // A new listener is created on each bind so that it captures this binding's position.
        holder.itemLayout.setOnClickListener(new LanguageItemClickListener(holder, this, position));
    }

    @Override
    public final z1_2 f(RecyclerView parent) {
        r0_2.i(parent, "parent");

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.language_item_layout, parent, false);

        r0_2.h(
                view,
                "from(parent.context)\n   \u2026em_layout, parent, false)"
        );

        return new LanguageViewHolder(view);
    }
}
