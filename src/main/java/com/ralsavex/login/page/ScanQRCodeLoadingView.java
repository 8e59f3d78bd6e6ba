/*
 * Draws a square spinner of twelve spokes that fade from faint to opaque and turn in 30-degree
 * steps. A repeating ValueAnimator writes a step index from 0 to 11 into spinIndex and
 * invalidates, and onDraw rotates the spoke ring by that index times 30 degrees. Attaching to the
 * window or becoming visible calls start, and detaching or hiding calls stop. stop discards the
 * animator, so the next start builds a fresh one. Size and color can be set at construction or
 * later; onMeasure always reports mSize for both sides.
 */
package com.ralsavex.login.page;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载动画
 */
public class ScanQRCodeLoadingView extends View {

    private Paint mPaint;
    /**
     * Opaque red unless the size-and-color constructor or setColor replaces it; initPaint copies
     * it into the paint, so it must be set before initPaint runs.
     */
    private int strokeColor = 0xffff0000;
    private int spinIndex = 0;
    private ValueAnimator animator;
    /**
     * Side length in pixels, used for both measured dimensions and to scale the spokes.
     */
    private int mSize;

    public ScanQRCodeLoadingView(Context context) {
        this(context, null);
    }

    public ScanQRCodeLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanQRCodeLoadingView(Context context, int size, int color) {
        super(context);
        mSize = size;
        strokeColor = color;
        initPaint();
    }

    public ScanQRCodeLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float scale = context.getResources().getDisplayMetrics().density;
        // Converts 32dp to pixels, rounding to nearest: at density 3.0 this gives (int)(96.5) =
        // 96.
        mSize = (int) (32.0f * scale + 0.5f);
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setColor(strokeColor);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColor(int color) {
        strokeColor = color;
        mPaint.setColor(color);
        invalidate();
    }

    public void setSize(int size) {
        mSize = size;
        requestLayout();
    }

    public void start() {
        // Builds the animator lazily: 12 integer steps over 600 ms, repeated forever with linear
        // timing, so each step lasts about 50 ms.
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 11);
            animator.addUpdateListener(updateListener);
            animator.setDuration(600);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        } else {
            // Avoids restarting an animator that is already running when start is called again,
            // for example on both attach and visibility change.
            if (!animator.isStarted()) {
                animator.start();
            }
        }
    }

    /**
     * Cancels the animator and drops the reference, so a later start creates and starts a new
     * animator instead of resuming this one.
     */
    public void stop() {
        if (animator != null) {
            animator.removeUpdateListener(updateListener);
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animator was built with ofInt, so the value is an Integer in 0..11; invalidate
            // schedules onDraw with the new step.
            spinIndex = (int) animation.getAnimatedValue();
            invalidate();
        }
    };

    private void drawSpokes(Canvas canvas, int rotation) {
        // For mSize 96: stroke 8 px wide, spoke length 16 px.
        final int strokeWidth = mSize / 12;
        final int radiusBase = 0;
        final int radiusMax = mSize / 6;
        mPaint.setStrokeWidth(strokeWidth);
        // Turns the whole ring about the view centre; with spinIndex 3 that is 90 degrees. Then
        // the origin moves to the centre so each spoke can be rotated about it.
        canvas.rotate(rotation, mSize / 2, mSize / 2);
        canvas.translate(mSize / 2, mSize / 2);
        for (int i = 0; i < 12; i++) {
            canvas.rotate(30.0f);
            // Alpha rises with i: i = 0 gives 21, i = 11 gives 255, so the brightest spoke leads
            // and the others trail behind it.
            mPaint.setAlpha((int) (255.0f * (i + 1) / 12.0f));
            // Moves out from the centre to just inside the top edge, half a stroke in so the round
            // cap is not clipped. For mSize 96 that is y = -44, and the spoke runs from -44 to
            // -28.
            canvas.translate(0f, (-mSize / 2 + strokeWidth / 2));
            canvas.drawLine(0f, radiusBase, 0f, radiusMax, mPaint);
            // Undoes the outward move, so the next 30-degree rotation is again about the centre.
            canvas.translate(0f, (mSize / 2 - strokeWidth / 2));
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always takes an mSize-by-mSize square.
        setMeasuredDimension(mSize, mSize);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Saves the canvas, so the rotations and translations in drawSpokes are reset by
        // restoreToCount and do not leak into later drawing.
        final int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        drawSpokes(canvas, spinIndex * 30);
        canvas.restoreToCount(layer);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    /**
     * Called for changes to this view or any ancestor; anything other than VISIBLE stops the
     * animation and discards the animator.
     */
    @Override protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            start();
        } else {
            stop();
        }
    }
}
