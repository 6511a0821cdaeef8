package com.evnelio.baiyangzhuan.app.mvp.model;

import java.util.List;

/** The personal-centre page's ads, buttons and menus. */
public class MineModel {

    private List<MineMenu> ad, button, menu;

    public List<MineMenu> getAd() {
        return ad;
    }

    public List<MineMenu> getButton() {
        return button;
    }

    public List<MineMenu> getMenu() {
        return menu;
    }

    /** An entry that jumps to its address; type says where a menu entry shows. */
    public static class MineMenu {
        public String title, url;
        public int type;
    }
}
