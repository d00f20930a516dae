/*
 * Handles a tap on one language row: it marks the row's check view selected, stores the row's code
 * as the adapter's selectedCode, and passes that row's code and name to the adapter's
 * selectionAction.
 */
package language.ui;

import android.view.View;

import com.google.android.gms.internal.play_billing.r0_2;

import common.LanguageItem;

import java.util.ArrayList;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageViewHolder holder;
    public final LanguageListAdapter adapter;
    public final int position;

    public LanguageItemClickListener(LanguageViewHolder holder, LanguageListAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        // The position is captured when the row is bound, so a click reads whatever item sits at
        // that index in items at click time.
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        LanguageViewHolder holder = this.holder;
        r0_2.i(holder, "$holder");
        LanguageListAdapter adapter = this.adapter;
        r0_2.i(adapter, "this$0");

        holder.checkView.setSelected(true);

        ArrayList<LanguageItem> items = adapter.items;
        adapter.selectedCode = items.get(position).code;

        adapter.selectionAction.invoke(
                adapter.items.get(position).code,
                adapter.items.get(position).name
        );
    }
}
