/*
 * Text view that draws a border before its text. When all four sides are on and line mode is off,
 * the border is one inset rectangle; otherwise it is drawn as separate side lines placed by
 * per-side margins. Border settings are read from styled attributes only in the two-argument
 * constructor, so with the other constructors every side flag stays false and no border is drawn.
 * setBorderColor changes the stroke colour later.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.api.bridge.ImEventDispatcher;

public class BorderTextView extends TextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int DEFAULT_BORDER_COLOR = Color.BLACK;
    /**
     * Half a dp rounded to whole pixels: density 2 gives (int) 1.5 = 1, and density 3 gives 2.
     */
    private float DEFAULT_BORDER_WIDTH = (int) (getContext().getResources().getDisplayMetrics().density * (float) 0.5 + 0.5f);

    private int mBorderColor;
    private int mBorderMarginLeft;
    private int mBorderMarginRight;
    private int mBorderMarginTop;
    private int mBorderMarginBottom;
    /**
     * Used only as an inset for the rectangle and the line positions; onDraw always sets the
     * stroke itself to 3 px.
     */
    private int mBoderWidth;
    private boolean mBorderLeftVisible;
    private boolean mBorderTopVisible;
    private boolean mBorderRightVisible;
    private boolean mBorderBottomVisible;
    /**
     * When true, separate lines are drawn even if all four sides are visible.
     */
    private boolean mBorderDrawLine;

    public Paint paint = new Paint();


    public BorderTextView(Context context) {
        super(context);
    }

    public BorderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The styleable indices map to border attributes by position, so they must stay in step
        // with the order of the attribute array.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ImEventDispatcher.BorderTextView);
        mBorderColor = typedArray.getColor(1, DEFAULT_BORDER_COLOR);
        mBorderMarginLeft = typedArray.getDimensionPixelSize(5, 0);
        mBorderMarginRight = typedArray.getDimensionPixelSize(6, 0);
        mBorderMarginTop = typedArray.getDimensionPixelSize(7, 0);
        mBorderMarginBottom = typedArray.getDimensionPixelSize(4, 0);
        mBoderWidth = typedArray.getDimensionPixelSize(9, (int) DEFAULT_BORDER_WIDTH);

        mBorderLeftVisible = typedArray.getBoolean(3, true);
        mBorderTopVisible = typedArray.getBoolean(10, true);

        mBorderRightVisible = typedArray.getBoolean(8, true);
        mBorderBottomVisible = typedArray.getBoolean(0, true);

        mBorderDrawLine = typedArray.getBoolean(2, false);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 29874, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        paint.setColor(mBorderColor);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        if (mBorderLeftVisible && mBorderTopVisible && mBorderRightVisible && mBorderBottomVisible && !mBorderDrawLine) {
            // Uses the clip bounds inset by mBoderWidth on each side; the margin attributes are
            // ignored in this branch.
            Rect bounds = canvas.getClipBounds();
            bounds.bottom -= mBoderWidth;
            bounds.right -= mBoderWidth;
            bounds.top += mBoderWidth;
            bounds.left += mBoderWidth;
            canvas.drawRect(bounds, paint);
            super.onDraw(canvas);
            return;
        }
        if (mBorderLeftVisible) {
            // Each line sits half the border width plus 0.5 px inside its margin, with integer
            // halving: a width of 3 and zero margins put the left line at x 1.5 and the bottom
            // line at height - 1.5.
            canvas.drawLine(
                    mBorderMarginLeft + mBoderWidth / 2 + (float) 0.5,
                    mBorderMarginTop + mBoderWidth / 2 + (float) 0.5,
                    mBorderMarginLeft + mBoderWidth / 2 + (float) 0.5,
                    getHeight() - mBorderMarginBottom - mBoderWidth / 2 - (float) 0.5,
                    paint);
        }
        if (mBorderTopVisible) {
            canvas.drawLine(mBorderMarginLeft + mBoderWidth / 2 + (float) 0.5,
                    mBorderMarginTop + mBoderWidth / 2 + (float) 0.5,
                    getWidth() - mBorderMarginRight - mBoderWidth / 2 - (float) 0.5,
                    mBorderMarginTop + mBoderWidth / 2 + (float) 0.5,
                    paint);
        }
        if (mBorderRightVisible) {

            canvas.drawLine(
                    getWidth() - mBorderMarginRight - mBoderWidth / 2 - (float) 0.5,
                    mBorderMarginTop + mBoderWidth / 2 + (float) 0.5,
                    getWidth() - mBorderMarginRight - mBoderWidth / 2 - (float) 0.5,
                    getHeight() - mBorderMarginBottom - mBoderWidth / 2 - (float) 0.5,
                    paint);
        }

        if (mBorderBottomVisible) {

            canvas.drawLine(mBorderMarginLeft + mBoderWidth / 2 + (float) 0.5,
                    getHeight() - mBorderMarginBottom - mBoderWidth / 2 - (float) 0.5,
                    getWidth() - mBorderMarginRight - mBoderWidth / 2 - (float) 0.5,
                    getHeight() - mBorderMarginBottom - mBoderWidth / 2 - (float) 0.5,
                    paint);
        }
        // The text is drawn after the border, so it lies on top.
        super.onDraw(canvas);
    }

    public void setBorderColor(int color) {
        if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 29875, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // invalidate schedules a redraw so the new colour shows without any other change.
        mBorderColor = color;
        invalidate();
    }
}
