/*
 * A FrameLayout that derives one side of its measured size from the other. This happens when its
 * layout width or height is 0 and the widthVsHeight attribute is positive. The ratio is read once
 * in the two attribute constructors. The one-argument constructor leaves it at 0, which turns the
 * adjustment off.
 */
package com.ralsavex.uilib.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import ui.popup.StyleableAttrs;

/**
 * 宽或高设为 0 时，按 widthVsHeight 比例计算另一边
 */
public class ZZFrameLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Width divided by height; a value of 0 or less disables the ratio sizing.
     */
    private float widthAndHeightPercent;

    public ZZFrameLayout(@NonNull Context context) {
        super(context);
    }

    public ZZFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ViewRect);
        this.widthAndHeightPercent = typedArray.getFloat(StyleableAttrs.ViewRect_widthVsHeight, 0);
        typedArray.recycle();
    }

    public ZZFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ViewRect);
        this.widthAndHeightPercent = typedArray.getFloat(StyleableAttrs.ViewRect_widthVsHeight, 0);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 90492, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The normal pass has already measured the children with the original specs; only this
        // view's own measured size changes here.
        if (getLayoutParams() != null  && (getLayoutParams().width == 0 || getLayoutParams().height == 0) && widthAndHeightPercent > 0.0f) {
            // When both sides are 0, the width branch wins. The result rounds half up: height 101
            // with ratio 1.5 gives (int)(151.5 + 0.5) = 152.
            if (getLayoutParams().width == 0) {
                setMeasuredDimension((int) (getMeasuredHeight() * widthAndHeightPercent + 0.5f), getMeasuredHeight());
            } else {
                // For example, width 300 with ratio 1.5 gives (int)(200 + 0.5) = 200.
                setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() / widthAndHeightPercent + 0.5f));
            }
        }
    }
}
