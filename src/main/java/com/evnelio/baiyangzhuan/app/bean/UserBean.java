package com.evnelio.baiyangzhuan.app.bean;

/** The signed-in user's profile as the server gives it. */
public class UserBean {
    public String head_img, nick_name, invite_code, pinvite_code;
}
