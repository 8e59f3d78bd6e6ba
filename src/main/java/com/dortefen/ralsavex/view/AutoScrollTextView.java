package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One digit (0 to 9) that rolls to a target digit like an odometer wheel: startScroll rolls it up
 * (digit + 1 each step, 9 wraps to 0) when the target is higher, down when it is lower, and one
 * whole turn when it is already there. Each step is drawn over several frames; the two steps are
 * the runnables AutoScrollTextView$1 (up) and AutoScrollTextView$2 (down).
 */
public class AutoScrollTextView extends View {
    private static final long FRAME_DELAY_MS = 16;

    /** Offset of the current digit in heights, -1 to 1; 0 shows it centred. */
    float mFraction = 0.0F;
    /** How far one frame moves the digit, in heights. */
    float dFraction = 0.15F;
    int mCurNum;
    int mTargetNum;
    /** Set while a whole turn is asked for; cleared when the digit comes back to the target. */
    boolean isNeedMoreOneCircle;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable mScrollUp = new AutoScrollTextView$1(this);
    private final Runnable mScrollDown = new AutoScrollTextView$2(this);
    private Runnable mScrolling;

    public AutoScrollTextView(Context context) {
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setFakeBoldText(true);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Shows the digit at once and makes it the target too, stopping any roll. Values outside 0 to
     * 9 are taken modulo 10.
     */
    public void setNumber(int number) {
        stopScroll();
        initNum(number);
        mTargetNum = mCurNum;
        mFraction = 0.0F;
        invalidate();
    }

    public void setTargetNumber(int number) {
        mTargetNum = wrap(number);
    }

    public void startScroll() {
        stopScroll();
        isNeedMoreOneCircle = mCurNum == mTargetNum;
        mScrolling = mTargetNum < mCurNum ? mScrollDown : mScrollUp;
        post(mScrolling);
    }

    /** Makes number (modulo 10) the current digit. */
    void initNum(int number) {
        mCurNum = wrap(number);
    }

    private void stopScroll() {
        if (mScrolling != null) {
            removeCallbacks(mScrolling);
            mScrolling = null;
        }
        isNeedMoreOneCircle = false;
    }

    private static int wrap(int number) {
        int n = number % 10;
        return n < 0 ? n + 10 : n;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int width = (int) Math.ceil(mPaint.measureText("0")) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        float x = getWidth() / 2.0F;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline = (height - fm.ascent - fm.descent) / 2.0F;
        float offset = mFraction * height;

        canvas.save();
        canvas.clipRect(0, 0, getWidth(), height);
        canvas.drawText(String.valueOf(mCurNum), x, baseline + offset, mPaint);
        if (offset < 0) {
            // rolling up: the next higher digit comes in from below
            canvas.drawText(String.valueOf(wrap(mCurNum + 1)), x, baseline + offset + height, mPaint);
        } else if (offset > 0) {
            // rolling down: the next lower digit comes in from above
            canvas.drawText(String.valueOf(wrap(mCurNum - 1)), x, baseline + offset - height, mPaint);
        }
        canvas.restore();

        if (mScrolling != null) {
            if (mCurNum != mTargetNum || isNeedMoreOneCircle || mFraction != 0.0F) {
                postDelayed(mScrolling, FRAME_DELAY_MS);
            } else {
                mScrolling = null;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
