/*
 * A LinearLayout subclass whose constructors and onMeasure only delegate to LinearLayout, so it
 * measures and lays out exactly as LinearLayout does.
 */
package com.ralsavex.searchv2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoGoneLinearLayout extends LinearLayout {
    public AutoGoneLinearLayout(Context context) {
        super(context);
    }

    public AutoGoneLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoGoneLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
