/*
 * TextView that centers its trimmed text together with its left compound drawable by shifting the
 * whole drawing sideways.
 */
package com.ralsavex.module.community.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @Description TextView with drawableLeft, and align center
 */
public class AppCompatCenterTextView extends AppCompatTextView {
    public AppCompatCenterTextView(Context context) {
        this(context, null);
    }

    public AppCompatCenterTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppCompatCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float contentWidth = getPaint().measureText(getText().toString().trim());
        Drawable drawable = getCompoundDrawables()[0];
        if (drawable != null) {
            int drawablePadding = getCompoundDrawablePadding();
            contentWidth += (drawable.getIntrinsicWidth() + drawablePadding);
        }
        // Example: width 200, text 60, drawable 20, drawable padding 4 and start and end padding
        // of 10 each give a content width of 84 and an offset of (200-84-20)/2 = 48. Content wider
        // than the free space gives a negative offset.
        float offset = (getWidth() - contentWidth - getPaddingStart() - getPaddingEnd()) / 2;
        // save and restore limit the translation to the superclass drawing.
        canvas.save();
        canvas.translate(offset, 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
