/*
 * Horizontal scroll view that can draw a thin line along its bottom edge, on by default and
 * switched by the first styled attribute. The line is drawn before the children so they paint over
 * it. When the first child is wider than the view, the line stretches to that child's width and so
 * covers the whole scrollable width.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.api.bridge.ImEventDispatcher;

public class BorderHorizontalScrollView extends HorizontalScrollView {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Paint mPaint;
    private boolean isDrawBottomLine;


    public BorderHorizontalScrollView(Context context) {
        super(context);
        init(context, null);
    }

    public BorderHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BorderHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 29872, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        TypedArray attributes = context.obtainStyledAttributes(attrs, ImEventDispatcher.BorderHorizontalScrollView);
        // Index 0 of the styleable array is the bottom-line flag, which defaults to true when the
        // attribute is absent.
        isDrawBottomLine = attributes.getBoolean(0, true);
        attributes.recycle();

        if (isDrawBottomLine) {
            this.mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setColor(0xFFF8F8F8);
            mPaint.setStrokeWidth(2f);
            // The paint is created only when the line is enabled, so mPaint stays null otherwise
            // and dispatchDraw touches it only behind the same flag.
            setWillNotDraw(false);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 29873, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isDrawBottomLine) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            View child = getChildAt(0);
            if (child != null) {
                int childWidth = child.getMeasuredWidth();
                if (childWidth > width) {
                    width = childWidth;
                }
            }
            // Drawn at y = height - 1 with a 2 px stroke; for a 360 px wide view whose child
            // measures 900 px, the line runs from x 0 to 900.
            canvas.drawLine(0, height - 1, width, height - 1, mPaint);
        }
        super.dispatchDraw(canvas);
    }

}
