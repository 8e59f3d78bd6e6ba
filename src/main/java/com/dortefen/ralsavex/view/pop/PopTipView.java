/*
 * A TextView subclass with no behaviour of its own. Each of its three constructors passes its
 * arguments straight to the matching TextView constructor.
 */
package com.dortefen.ralsavex.view.pop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 简单pop提示view
 */
public class PopTipView extends TextView{

    public PopTipView(Context context) {
        super(context);
    }

    public PopTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
