package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class ZZImageButton extends ImageButton {

    public ZZImageButton(Context context) {
        // The shorter constructors chain to the three-argument one with null attrs and
        // defStyleAttr imageButtonStyle, the theme's image button style.
        this(context, null);
    }

    public ZZImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public ZZImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
