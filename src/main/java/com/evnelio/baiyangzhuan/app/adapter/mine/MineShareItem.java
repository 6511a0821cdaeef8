/*
 * Row of the personal-centre list that lays out the button entries in item_mine_share, one
 * equal-width text each.
 */
package com.evnelio.baiyangzhuan.app.adapter.mine;

import com.evnelio.baiyangzhuan.R;
import com.evnelio.baiyangzhuan.app.adapter.MoreItem;
import com.evnelio.baiyangzhuan.app.mvp.model.MineModel;

import java.util.List;

/** The page's buttons, side by side. */
public class MineShareItem extends MoreItem {

    public MineShareItem(List<MineModel.MineMenu> buttons) {
        super(R.layout.item_mine_share, buttons);
    }
}
