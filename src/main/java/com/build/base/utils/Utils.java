/*
 * Holds a clipboard helper that stores the text as a plain-text clip labelled text, replacing what
 * the clipboard held.
 */
package com.build.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class Utils {

    /** Puts the text on the clipboard. */
    public static void copyString(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
