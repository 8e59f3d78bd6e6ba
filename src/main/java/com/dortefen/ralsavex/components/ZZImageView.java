package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The uilib ZZImageView under this package's name; adds no behaviour, only the standard view constructors.
 */
public class ZZImageView extends com.ralsavex.uilib.image.ZZImageView {
    public ZZImageView(Context context) {
        super(context);
    }

    public ZZImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
