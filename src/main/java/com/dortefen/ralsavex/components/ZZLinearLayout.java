package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Plain LinearLayout subclass with no added behaviour.
 */
public class ZZLinearLayout extends LinearLayout {

    public ZZLinearLayout(Context context) {
        this(context, null);
    }

    public ZZLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
