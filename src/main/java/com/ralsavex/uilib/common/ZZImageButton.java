/*
 * An ImageButton subclass whose shorter constructors chain into the three-argument one, so every
 * path ends in a single super call.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * 封装图片按钮，用于方便搜索
 */

public class ZZImageButton extends ImageButton {
    /**
     * Chaining with defStyleAttr imageButtonStyle applies the theme's image button style.
     */
    public ZZImageButton(Context context) {
        // Null attrs means no XML attributes, so all values come from the theme style.
        this(context, null);
    }

    public ZZImageButton(Context context, AttributeSet attrs) {
        // Passing zero instead would skip the theme's default image button style.
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public ZZImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
