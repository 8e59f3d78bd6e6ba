/*
 * A plain View subclass whose three constructors only forward to View, so drawing and measuring
 * stay unchanged.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 封装View用于搜索
 */

public class ZZView extends View {
    public ZZView(Context context) {
        super(context);
    }

    public ZZView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default style values.
     */
    public ZZView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
