/*
 * Picks between 12dp and 10dp text on every measure. It measures the current text at 12dp and
 * drops to 10dp when that width is over the view's max width, then posts a relayout so the chosen
 * size is measured.
 */
package com.ralsavex.searchresult.view;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.common.ZZTextView;

public class SystemCateWallAutoSizeTextView extends ZZTextView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 12dp in pixels from the display metrics at construction, e.g. 24px at density 2; the width
     * test always uses this size, whatever size was last set.
     */
    public final float baseTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

    public SystemCateWallAutoSizeTextView(Context context) {
        this(context, null);
    }

    public SystemCateWallAutoSizeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SystemCateWallAutoSizeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 58332, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence text = getText();
        if (text == null) return;
        TextPaint textPaint = getPaint();
        // Setting the paint back to the base size first keeps the test independent of the size
        // chosen in the last pass. Example: text 130px wide at 12dp against a 120px max width
        // gives 10dp.
        textPaint.setTextSize(baseTextSize);
        float baseTextWidth = textPaint.measureText(text.toString());
        int maxWidth = getMaxWidth();
        if (baseTextWidth > maxWidth) {
            //超了最大宽度  设置较小的字号
            setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
        }
        // 重新控制尺寸
        post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 58333, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                requestLayout();
            }
        });
    }
}
