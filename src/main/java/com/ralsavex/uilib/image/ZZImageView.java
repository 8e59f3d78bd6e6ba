/*
 * ImageView subclass with no added behaviour; its three constructors pass straight to ImageView,
 * for use from code or XML layouts.
 */
package com.ralsavex.uilib.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ZZImageView extends ImageView {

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
