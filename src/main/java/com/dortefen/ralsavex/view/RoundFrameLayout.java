package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the rounded-corner FrameLayout that its layouts bind: it clips itself and its
 * children exactly as {@link com.ralsavex.liveroom.view.RoundFrameLayout} does.
 */
public class RoundFrameLayout extends com.ralsavex.liveroom.view.RoundFrameLayout {

    public RoundFrameLayout(Context context) {
        super(context);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
