/*
 * Single shared store, in the SharedPreferences file user, for the signed-in user's profile, the
 * total money and the cached personal-centre page. Every access looks the file up again through
 * BaseApp, so it works only after the Application has started.
 */
package com.evnelio.baiyangzhuan.app.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.evnelio.baiyangzhuan.app.base.BaseApp;
import com.evnelio.baiyangzhuan.app.bean.UserBean;
import com.evnelio.baiyangzhuan.app.mvp.model.MineModel;
import com.google.gson.Gson;

/** The signed-in user, kept in SharedPreferences. */
public class User {

    private static final User user = new User();

    public static User get() {
        return user;
    }

    private SharedPreferences sp() {
        return BaseApp.getApp().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public String getHeadImg() {
        // Each profile getter gives an empty string until setUser has stored a value.
        return sp().getString("head_img", "");
    }

    public String getNickName() {
        return sp().getString("nick_name", "");
    }

    public String getUserInviteCode() {
        return sp().getString("invite_code", "");
    }

    public String getUserPinviteCode() {
        return sp().getString("pinvite_code", "");
    }

    public void setUser(UserBean bean) {
        sp().edit().putString("head_img", bean.head_img).putString("nick_name", bean.nick_name)
                .putString("invite_code", bean.invite_code).putString("pinvite_code", bean.pinvite_code).apply();
    }

    public void setTotalMoney(double money) {
        // Saved as text, so 11.5 is stored as the string 11.5.
        sp().edit().putString("total_money", String.valueOf(money)).apply();
    }

    public MineModel getMineData() {
        // Gson gives null for a null string, so this is null until setMineData has run.
        return new Gson().fromJson(sp().getString("mine_data", null), MineModel.class);
    }

    public void setMineData(MineModel model) {
        sp().edit().putString("mine_data", new Gson().toJson(model)).apply();
    }
}
