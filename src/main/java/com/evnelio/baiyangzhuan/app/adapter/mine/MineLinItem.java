package com.evnelio.baiyangzhuan.app.adapter.mine;

import com.evnelio.baiyangzhuan.R;
import com.evnelio.baiyangzhuan.app.adapter.MoreItem;
import com.evnelio.baiyangzhuan.app.mvp.model.MineModel;

import java.util.Collections;

/** One menu entry as a row of its own. */
public class MineLinItem extends MoreItem {

    public MineLinItem(MineModel.MineMenu menu) {
        super(R.layout.item_mine_lin, Collections.singletonList(menu));
    }
}
