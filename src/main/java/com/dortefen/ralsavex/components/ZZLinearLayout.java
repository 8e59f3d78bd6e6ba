package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The uilib ZZLinearLayout under this package's name, with no added behaviour.
 */
public class ZZLinearLayout extends com.ralsavex.uilib.common.ZZLinearLayout {

    public ZZLinearLayout(Context context) {
        this(context, null);
    }

    public ZZLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
