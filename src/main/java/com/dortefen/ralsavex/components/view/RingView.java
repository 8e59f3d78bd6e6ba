/*
 * Draws a circular progress indicator. A full ring is drawn in the unreached paint, and an arc
 * over it in the reached paint sweeps progress / max × 360 degrees. A text label switches to the
 * reached paint once progress reaches max. onMeasure must run before onDraw, because it sets
 * mMaxPaintWidth and rewrites mRadius, and onDraw reads both to place the ring and the text.
 */
package com.dortefen.ralsavex.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.dortefen.ralsavex.R;

public class RingView extends LineView {

    /**
     * Wider of the two stroke widths, set on each onMeasure and read by onDraw to shift the text
     * horizontally.
     */
    private int mMaxPaintWidth;
    private int mRadius = dp2px(30);

    public RingView(Context context) {
        this(context, null);
    }

    public RingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both strokes use the unreached height, so the reached arc lies exactly over the ring.
        mReachedProgressBarHeight = mUnReachedProgressBarHeight;

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.RingView);
        // Index 0 of the RingView styleable gives the radius; when it is absent, the 30dp default
        // stays.
        mRadius = (int) ta.getDimension(0, mRadius);
        ta.recycle();

        mUnReachedPaint.setStyle(Paint.Style.STROKE);
        mUnReachedPaint.setAntiAlias(true);
        mUnReachedPaint.setDither(true);
        mUnReachedPaint.setStrokeCap(Paint.Cap.ROUND);// 圆角的线头
        mUnReachedPaint.setColor(mUnReachedBarColor);
        mUnReachedPaint.setStrokeWidth(mUnReachedProgressBarHeight);

        mReachedPaint.setStyle(Paint.Style.STROKE);
        mReachedPaint.setAntiAlias(true);
        mReachedPaint.setDither(true);
        mReachedPaint.setStrokeCap(Paint.Cap.ROUND);// 圆角的线头
        mReachedPaint.setColor(mReachedBarColor);
        mReachedPaint.setStrokeWidth(mReachedProgressBarHeight);

    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float textHeight = (mUnReachedPaint.descent() + mUnReachedPaint
                .ascent()) / 2;
        float textWidth = mUnReachedPaint.measureText(mText) / 2;

        // The text drawing below switches a paint to FILL, so both paints go back to STROKE before
        // the ring and arc of every frame.
        mUnReachedPaint.setStyle(Paint.Style.STROKE);
        mReachedPaint.setStyle(Paint.Style.STROKE);

        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2,
                mRadius - 2, mUnReachedPaint);
        // Sweep in degrees: progress 25 of max 100 gives 90, drawn clockwise from 180 (the left of
        // the ring) up to the top.
        float pro = 1.0f * getProgress() / getMax() * 360;

        RectF rectF = new RectF(getMeasuredWidth() / 2 - mRadius + 2, getMeasuredHeight() / 2 - mRadius + 2,
                getMeasuredWidth() / 2 + mRadius - 2, getMeasuredHeight() / 2 + mRadius
                - 2);
        canvas.drawArc(rectF, 180, pro, false, mReachedPaint);
        if (getProgress() >= getMax()) {
            mReachedPaint.setStyle(Paint.Style.FILL);
            // Position is counted from mRadius, not the view centre. Subtracting the half
            // ascent-plus-descent, which is negative, moves the baseline down so the text sits
            // vertically centred.
            canvas.drawText(mText, mRadius - textWidth + mMaxPaintWidth / 2, mRadius - textHeight + 2,
                    mReachedPaint); // 描绘文字
        } else {
            mUnReachedPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(mText, mRadius - textWidth + mMaxPaintWidth / 2, mRadius - textHeight + 2,
                    mUnReachedPaint); // 描绘文字
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mMaxPaintWidth = Math.max(mReachedProgressBarHeight,
                mUnReachedProgressBarHeight);
        int expect = mRadius * 2 + mMaxPaintWidth + getPaddingLeft()
                + getPaddingRight();
        int width = resolveSize(expect, widthMeasureSpec);
        int height = resolveSize(expect, heightMeasureSpec);
        int realWidth = Math.min(width, height);
        // For example, with radius 90, stroke 6, no padding and a loose spec, expect is 186, so
        // the side is 186 and mRadius becomes (186 - 3) / 2 = 91. The next measure starts from
        // that value.
        mRadius = (realWidth - getPaddingLeft() - getPaddingRight() - mMaxPaintWidth / 2) / 2;

        setMeasuredDimension(realWidth, realWidth);
    }
}
