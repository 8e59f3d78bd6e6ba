package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's flexbox container (named in layouts as com.dortefen.ralsavex.view.FlexboxLayout):
 * the flexbox library's layout, with its LayoutParams and setFlexWrap.
 */
public class FlexboxLayout extends com.google.android.flexbox.FlexboxLayout {

    public FlexboxLayout(Context context) {
        super(context);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
