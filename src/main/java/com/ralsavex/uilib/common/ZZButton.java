/*
 * A Button subclass whose three constructors pass their arguments straight to Button, so it
 * behaves exactly like Button.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button的一个封装控件用于方便搜索
 */
public class ZZButton extends Button {
    public ZZButton(Context context) {
        super(context);
    }

    public ZZButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies the default style values.
     */
    public ZZButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
