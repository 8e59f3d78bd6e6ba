/*
 * A TextView that always reports itself as focused and selected, and that has zero fading-edge
 * strength on both sides. A marquee therefore keeps scrolling without the view really holding
 * focus, and its left and right ends are drawn without fading.
 */
package com.ralsavex.myself.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;

public class NoFadeMarqueeTextView extends TextView {

    public static ChangeQuickRedirect changeQuickRedirect;

    public NoFadeMarqueeTextView(Context context) {
        super(context);
    }

    public NoFadeMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoFadeMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public float getLeftFadingEdgeStrength(){
        return 0.0f;
    }

    @Override
    public float getRightFadingEdgeStrength(){
        return 0.0f;
    }

    /**
     * Returns true whatever the real focus state is, so any code that checks isFocused treats this
     * view as focused.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    public boolean isSelected() {
        return true;
    }
}
