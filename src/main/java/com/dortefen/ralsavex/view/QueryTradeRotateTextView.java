/*
 * A text view whose text is drawn turned 45 degrees counterclockwise about the middle of the view.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class QueryTradeRotateTextView extends AppCompatTextView {
    /**
     * 动态替换标志
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public QueryTradeRotateTextView(Context context) {
        super(context);
    }

    public QueryTradeRotateTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QueryTradeRotateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30435, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The canvas is rotated before the parent draws, so the text drawn by super.onDraw lands
        // rotated, while the background, which View draws before onDraw, does not. The pivot uses
        // integer halves of the measured size, so a 101 by 40 view pivots at (50, 20).
        canvas.rotate(-45f, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        super.onDraw(canvas);
    }
}
