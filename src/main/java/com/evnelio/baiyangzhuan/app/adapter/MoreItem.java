/*
 * Base for the rows of the personal-centre list. Each row carries a layout id, which
 * MineContentAdapter uses both as the view type and as the layout to inflate, and a list of
 * entries that convert turns into clickable texts inside item_box. Subclasses fix the layout and
 * choose the entries.
 */
package com.evnelio.baiyangzhuan.app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnelio.baiyangzhuan.R;
import com.evnelio.baiyangzhuan.app.adapter.mine.MineContentAdapter;
import com.evnelio.baiyangzhuan.app.helper.H5UrlJumpHelper;
import com.evnelio.baiyangzhuan.app.mvp.model.MineModel;

import java.util.List;

/** One kind of row of MineContentAdapter: its layout, whose item_box shows one text an entry. */
public class MoreItem {

    private final int layout;
    private final List<MineModel.MineMenu> entries;

    protected MoreItem(int layout, List<MineModel.MineMenu> entries) {
        this.layout = layout;
        this.entries = entries;
    }

    public int getLayout() {
        return layout;
    }

    /** Tapping an entry's text jumps to the entry's address. */
    public void convert(View view, MineContentAdapter adapter) {
        LinearLayout box = view.findViewById(R.id.item_box);
        // Rows are recycled, so the old texts are cleared first; otherwise each bind would add the
        // entries again.
        box.removeAllViews();
        for (MineModel.MineMenu entry : entries) {
            TextView text = new TextView(box.getContext());
            text.setText(entry.title);
            text.setPadding(32, 32, 32, 32);
            text.setOnClickListener(v -> H5UrlJumpHelper.jumpTo(entry.url));
            // Width 0 with weight 1 gives each entry an equal share, so two ads take half the row
            // each.
            box.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
