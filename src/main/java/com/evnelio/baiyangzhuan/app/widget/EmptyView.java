package com.evnelio.baiyangzhuan.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The text a list shows when it has nothing, or its request failed. */
public class EmptyView extends TextView {

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
