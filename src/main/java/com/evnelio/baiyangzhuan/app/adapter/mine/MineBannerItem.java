/*
 * Row of the personal-centre list that lays out the ad entries in item_mine_banner, one
 * equal-width text each.
 */
package com.evnelio.baiyangzhuan.app.adapter.mine;

import com.evnelio.baiyangzhuan.R;
import com.evnelio.baiyangzhuan.app.adapter.MoreItem;
import com.evnelio.baiyangzhuan.app.mvp.model.MineModel;

import java.util.List;

/** The page's ads, side by side. */
public class MineBannerItem extends MoreItem {

    public MineBannerItem(List<MineModel.MineMenu> ads) {
        super(R.layout.item_mine_banner, ads);
    }
}
