package com.evnelio.baiyangzhuan.app.helper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.build.base.utils.Logger;
import com.evnelio.baiyangzhuan.app.base.BaseApp;

public class H5UrlJumpHelper {

    /** Opens the screen that takes the address; one that none takes is logged. */
    public static void jumpTo(String url) {
        try {
            BaseApp.getApp().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Logger.e("no screen for " + url);
        }
    }
}
