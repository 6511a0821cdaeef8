/*
 * Top row of the personal-centre list. It keeps only the menu entries of type 1, and on each bind
 * writes today's income and apprentice count from the adapter into item_small before the base
 * class fills item_box.
 */
package com.evnelio.baiyangzhuan.app.adapter.mine;

import android.view.View;
import android.widget.TextView;

import com.evnelio.baiyangzhuan.R;
import com.evnelio.baiyangzhuan.app.adapter.MoreItem;
import com.evnelio.baiyangzhuan.app.helper.CheckHelper;
import com.evnelio.baiyangzhuan.app.mvp.model.MineModel;
import com.evnelio.baiyangzhuan.utils.FontUtils;

import java.util.List;

/** Today's income and apprentices, above the menu entries of type 1. */
public class MineTopItem extends MoreItem {

    public MineTopItem(List<MineModel.MineMenu> menus) {
        // The entries are filtered once, here, so a changed menu needs a new item.
        super(R.layout.item_mine_top, CheckHelper.checkMineMenuList(1, menus));
    }

    @Override
    public void convert(View view, MineContentAdapter adapter) {
        ((TextView) view.findViewById(R.id.item_small)).setText("今日收益：" + FontUtils.getMoney(adapter.todayIncome) + "  今日收徒：" + adapter.todayApprentice);
        super.convert(view, adapter);
    }
}
