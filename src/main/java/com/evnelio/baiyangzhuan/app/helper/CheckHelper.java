package com.evnelio.baiyangzhuan.app.helper;

import com.evnelio.baiyangzhuan.app.mvp.model.MineModel;

import java.util.ArrayList;
import java.util.List;

public class CheckHelper {

    /** The menu entries of the given type: 1 shows in the top item, 2 as a row of its own. */
    public static List<MineModel.MineMenu> checkMineMenuList(int type, List<MineModel.MineMenu> menus) {
        List<MineModel.MineMenu> list = new ArrayList<>();
        for (MineModel.MineMenu menu : menus) {
            if (menu.type == type) list.add(menu);
        }
        return list;
    }
}
