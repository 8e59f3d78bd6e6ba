package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the rounded-corner RelativeLayout that its layouts bind and its views extend:
 * it clips itself and its children exactly as
 * {@link com.ralsavex.module.live.liveroom.view.RoundRelativeLayout} does.
 */
public class RoundRelativeLayout extends com.ralsavex.module.live.liveroom.view.RoundRelativeLayout {

    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
