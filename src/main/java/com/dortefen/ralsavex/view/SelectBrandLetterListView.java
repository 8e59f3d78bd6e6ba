/*
 * A vertical letter index that draws one letter per equal horizontal slot and reports which letter
 * the finger is over. onLayout records the height used to map touch positions to slots.
 * onTouchEvent turns each event into a clamped index, tells the listener about touch start, letter
 * changes and touch stop, and stores the index in mLastChoose. onDraw reads mLastChoose to
 * highlight that letter.
 */
package com.dortefen.ralsavex.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.DisplayUtils;

public class SelectBrandLetterListView extends View {
    /**
     * 动态替换标志
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Height used to map a touch Y to a letter; set in onLayout.
     */
    private int mHeight;
    private String[] mLetters;
    /**
     * Index of the highlighted letter, or -1 when none is.
     */
    private int mLastChoose = -1;

    private Paint mPaint;

    /**
     * Size in dp; converted to pixels on every draw.
     */
    private float mTextSize = 15.0f;
    private int mTextColor = Color.parseColor("#666666");
    private int mTextColorHighlight = Color.parseColor("#fb5329");

    private OnTouchingLetterChangedListener mTouchingListener;
    /**
     * When true, onDraw first fills the view with translucent black; the touch handling here only
     * ever sets it false.
     */
    public boolean mDrawBackground;

    public SelectBrandLetterListView(Context context) {
        super(context);
        init();
    }

    public SelectBrandLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectBrandLetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public SelectBrandLetterListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30457, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mPaint = new Paint();
        // Default index: the 26 capital letters followed by #.
        mLetters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 30460, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30458, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(canvas);
        if (mDrawBackground) {
            canvas.drawColor(Color.parseColor("#40000000"));
        }

        final int height = getHeight();
        final int width = getWidth();
        // Each letter gets an equal slot, and integer division drops the remainder. A 550 px
        // height over 27 letters gives 20 px slots and leaves 10 px unused at the bottom.
        final int singleHeight = height / mLetters.length;
        for (int i = 0; i < mLetters.length; i++) {
            // 画字母
            mPaint.setColor(mTextColor);
            mPaint.setTypeface(Typeface.DEFAULT);
            mPaint.setAntiAlias(true);
            mPaint.setTextSize(DisplayUtils.dpToPx(mTextSize));
            // The chosen letter is drawn in the highlight color and fake bold.
            if (i == mLastChoose) {
                mPaint.setColor(mTextColorHighlight);
                mPaint.setFakeBoldText(true);
            }

            // Centred horizontally by taking half the width minus half the measured text width;
            // width / 2 is itself an integer division.
            final float x = (width / 2) - (mPaint.measureText(mLetters[i]) / 2);
            // The baseline sits at the bottom of slot i, so with 20 px slots letter 0 is drawn at
            // y = 20.
            canvas.drawText(mLetters[i], x, singleHeight * i + singleHeight, mPaint);
            // Resetting clears the highlight color and fake bold before the next letter, which is
            // why every setting above is applied again for each letter.
            mPaint.reset();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{(byte) (changed ? 1 : 0), left, top, right, bottom}, this, changeQuickRedirect, false, 30459, new Class[]{boolean.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onLayout(changed, left, top, right, bottom);
        mHeight = this.getHeight();
        // Falls back to 380 dp while the view has no height yet.
        if (mHeight <= 0) {
            mHeight = DisplayUtils.dpToPx(380.0f);
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 30461, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // Y is scaled to an index: with mHeight 540 and 27 letters, y = 100 gives floor(100 / 540
        // × 27) = 5, letter F. Touches above or below the view are clamped to the first or last
        // letter.
        int newChoose = (int) Math.floor(event.getY() / mHeight * mLetters.length);
        if (newChoose < 0) {
            newChoose = 0;
        } else if (newChoose >= mLetters.length) {
            newChoose = mLetters.length - 1;
        }

        switch (event.getAction()) {
            // Lifting clears the highlight and then falls through, so the stop callback fires just
            // as it does for cancel.
            case MotionEvent.ACTION_UP:
                mDrawBackground = false;

                mLastChoose = -1;
                invalidate();
                // 继续通知触摸结束
            case MotionEvent.ACTION_CANCEL:
                // Reached from both up and cancel; a cancel on its own keeps the current
                // highlight.
                if (mTouchingListener != null) {
                    mTouchingListener.onTouchStop();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                mDrawBackground = false;

                if (mTouchingListener != null) {
                    mTouchingListener.onTouchStart();
                }
                // A down on the already chosen letter reports only the touch start, not a letter
                // change.
                if (mLastChoose != newChoose) {
                    if (null != mTouchingListener) {

                        mTouchingListener.onTouchLetterChanged(mLetters[newChoose]);
                    }
                    mLastChoose = newChoose;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Changes are reported only when the finger crosses into another slot, so movement
                // within one letter sends nothing.
                if (mLastChoose != newChoose) {
                    if (null != mTouchingListener) {
                        mTouchingListener.onTouchLetterChanged(mLetters[newChoose]);
                    }
                    mLastChoose = newChoose;
                    invalidate();
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Takes the array as given and shows it at the next redraw. It must not be empty, since the
     * slot height divides by its length and the clamped index reads from it.
     */
    public void setLetters(String[] letters) {
        mLetters = letters;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mTouchingListener = listener;
    }

    /**
     * This setter and the highlight and size setters below only store the value, which shows at
     * the next redraw.
     */
    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setTextColorHighlight(int color) {
        mTextColorHighlight = color;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchLetterChanged(String text);

        void onTouchStop();

        void onTouchStart();
    }
}
