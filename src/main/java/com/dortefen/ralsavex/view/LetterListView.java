/*
 * Draws a vertical column of index letters ("#" then A–Z unless replaced), each in an equal slice
 * of the view height, and turns a touch's y position into one of those letters. onTouchEvent maps
 * y to an index using the height cached in onLayout, stores it in mLastChoose, shows the letter in
 * an optional external TextView, notifies the listener when the index changes, and calls
 * invalidate. onDraw then reads mLastChoose to draw that letter bold in the selected color. Each
 * public entry point first makes a guarded Wormhole logging call.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dortefen.ralsavex.AppStyleIds;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.wormhole.Wormhole;

/**
 * 首字母列表View
 */
public class LetterListView extends View {

    /**
     * Receives the letter each time the touched index changes on down or move; lifting the finger
     * does not call it.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener mTouchingListener;

    private String[] mLetters;

    /**
     * Index of the highlighted letter, -1 for none; set by touch, cleared on ACTION_UP, and
     * compared against each index in onDraw.
     */
    private int mLastChoose = -1;

    private Paint mPaint;

    private TextView mLetterView;

    /**
     * Height from the last layout, used by onTouchEvent to map y to an index.
     */
    private int mHeight;

    private float mLetterTextSize; //字母字号
    private int mLetterNormalColor; //未选中字母的颜色
    private int mLetterSelectColor; //选中字母的颜色
    private int mBackgroundColor; //背景色

    /**
     * When true, onDraw fills the background color before drawing letters; touch down and up set
     * it to false.
     */
    boolean mDrawBackground;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterListView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (Wormhole.isLoggable(1824311913)) {
            Wormhole.log("fd35a8441f84c33f9f50c91c5f1d4a63", attrs);
        }

        if (null != attrs){
            TypedArray array = getContext().obtainStyledAttributes(attrs, AppStyleIds.StyleableIds.LetterListView);
            // Styleable index 3 gives the text size, 1 and 2 the normal and selected colors, 0 the
            // background; each falls back to the given default.
            mLetterTextSize = array.getDimension(3, ServiceRegistry.getMathUtils().dpToPx(15.0F));

            mLetterNormalColor = array.getColor(1, Color.parseColor("#999999"));
            mLetterSelectColor = array.getColor(2, Color.parseColor("#fb5329"));
            mBackgroundColor = array.getColor(0, Color.parseColor("#F0F0F0"));
            array.recycle();
        }else {
            mLetterTextSize = ServiceRegistry.getMathUtils().dpToPx(15.0F);
        }
        mPaint = new Paint();

        // Default letter set; setLetters replaces this reference.
        mLetters = new String[]{
                "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    }

    public void setLetters(String[] letters) {
        if (Wormhole.isLoggable(824157598)) {
            Wormhole.log("1119dba90f11e2a635282dfe6a1a68d6", new Object[]{letters});
        }
        // No invalidate here, so the new letters show on the next draw.
        this.mLetters = letters;
    }

    /** 显示选中字母的view */
    public void setLetterView(TextView letterView) {
        if (Wormhole.isLoggable(1806144022)) {
            Wormhole.log("b1c1a14f8fd8e6c29c6c53ac22f2740e", letterView);
        }
        this.mLetterView = letterView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDrawBackground) {
            canvas.drawColor(mBackgroundColor);
        }

        int height = getHeight();
        int width = getWidth();
        // Integer division: 27 letters in a 540 px view give 20 px slots, so letter i has its
        // baseline at 20 * (i + 1).
        int singleHeight = height / mLetters.length;

        for (int i = 0; i < mLetters.length; i++) {
            // 定义样式
            mPaint.setColor(mLetterNormalColor);
            mPaint.setTypeface(Typeface.DEFAULT);
            mPaint.setAntiAlias(true);
            mPaint.setTextSize(mLetterTextSize);

            // 选中的状态
            if (i == mLastChoose) {
                mPaint.setColor(mLetterSelectColor);
                mPaint.setFakeBoldText(true);
            }
            // x坐标等于中间-字符串宽度的一半.
            float xPos = width / 2.0F - mPaint.measureText(mLetters[i]) / 2.0F;
            // The baseline sits at the bottom of slot i, so text rises into its own slot.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(mLetters[i], xPos, yPos, mPaint);
            // Reset clears fake bold and every other setting, which is why color, typeface,
            // antialiasing and size are set again at the start of each pass.
            mPaint.reset(); // 重置画笔
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mHeight = getHeight();
        if (mHeight <= 0) {
            // Falls back to 380 dp when layout gives no height, so the touch mapping keeps a
            // positive divisor.
            mHeight = ServiceRegistry.getMathUtils().dpToPx(380.0F);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (Wormhole.isLoggable(-2131967866)) {
            Wormhole.log("abdccc50a13ec0615cdbf699d8e2d4a5", event);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (Wormhole.isLoggable(-1206024749)) {
            Wormhole.log("222d53f6bded31a08e199c5285c5fd95", event);
        }
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = mLastChoose;
        final OnTouchingLetterChangedListener listener = mTouchingListener;

        //计算触摸到的字母
        int c = (int) Math.floor(y / mHeight * mLetters.length);

        // Clamps indices from a finger dragged above or below the view to the first or last
        // letter.
        if (c < 0) {
            c = 0;
        } else if (c >= mLetters.length) {
            c = mLetters.length - 1;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //ACTION_DOWN时不再绘制背景
                mDrawBackground = false;
                if (mLetterView != null) {
                    mLetterView.setText(mLetters[c]); //根据触摸位置显示字母
                    mLetterView.setVisibility(VISIBLE); //显示对应字母的TextView
                }
                // Touching down again on the current letter updates the TextView but does not
                // re-notify or redraw.
                if (oldChoose != c) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(mLetters[c]);
                    }
                    mLastChoose = c;
                    invalidate();
                }

                break;
            case MotionEvent.ACTION_UP:
                //UP时不再绘制背景
                mDrawBackground = false;
                mLastChoose = -1;
                invalidate();
            // ACTION_UP falls through to here, so both up and cancel hide the letter view, but
            // only up clears the highlight.
            case MotionEvent.ACTION_CANCEL:
                if (mLetterView != null) {
                    mLetterView.setVisibility(GONE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldChoose != c) {
                    if (mLetterView != null) {
                        mLetterView.setText(mLetters[c]);
                    }
                    if (listener != null) {
                        listener.onTouchingLetterChanged(mLetters[c]);
                    }
                    mLastChoose = c;
                    invalidate();
                }
                break;
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true;

    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener mTouchingListener) {
        if (Wormhole.isLoggable(-1908485941)) {
            Wormhole.log("604982e00ea9b7265039ed5a5638f2cf", mTouchingListener);
        }
        this.mTouchingListener = mTouchingListener;
    }


}
