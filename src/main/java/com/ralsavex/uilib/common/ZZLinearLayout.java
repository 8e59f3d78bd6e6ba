/*
 * A LinearLayout subclass with only two constructors, so it cannot be given a style attribute when
 * constructed.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 封装线性布局用于方便搜索
 */

public class ZZLinearLayout extends LinearLayout {
    public ZZLinearLayout(Context context) {
        // Delegates with null attrs, so only default layout settings apply.
        this(context, null);
    }

    public ZZLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
