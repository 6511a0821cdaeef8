package com.evnelio.baiyangzhuan.utils;

import java.util.Locale;

public class FontUtils {

    /** Money with two decimals, rounded half up. */
    public static String getMoney(double money) {
        return String.format(Locale.US, "%.2f", money);
    }
}
