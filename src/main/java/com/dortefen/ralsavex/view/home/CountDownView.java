/*
 * Shows a countdown as three rounded boxes of two-digit numbers separated by colons, drawn in a
 * fixed 95dp by 18dp area. setSecondInFuture starts a one-second CountDownTimer whose ticks feed
 * formatSecond, which rewrites the number and unit strings and calls invalidate so that onDraw
 * paints them. The box rectangles and text baseline are computed once in the constructor and
 * shared by every draw. When the time runs out, or is already zero or less, the registered
 * CountDownCompleteCallback is called. Every method first asks PatchProxy whether it handles the
 * call, and returns without running its own body if so.
 */
package com.dortefen.ralsavex.view.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

import app.util.text.StringUtils2;

public class CountDownView extends View {

    public static ChangeQuickRedirect changeQuickRedirect;

    private int dp1_5;

    private int dp3;

    private int dp4;

    private int dp8;

    private int dp10;

    private int dp13;

    private int dp15;

    private int dp18;

    private int dp95;

    private Paint mPanit;

    private int mCountDownTextColor;//数字颜色

    private int mCountDownBgColor;//数字背景颜色

    private int mUnitTextColor;//数字单位颜色

    private String mNumber1 = "00";
    private String mNumber2 = "00";
    private String mNumber3 = "00";

    private String mUnit1 = ":";
    private String mUnit2 = ":";
    private String mUnit3 = ":";

    private CountDownTimer countDownTimer;

    private RectF rectHour;
    private RectF rectMinute;
    private RectF rectSecond;
    private float centerY;

    private CountDownCompleteCallback mCountDownCompleteCallback;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each dp value is density times the dp amount, rounded to the nearest pixel by adding 0.5
        // before truncation; at density 2, dp15 is 30 and dp18 is 36.
        float density = getResources().getDisplayMetrics().density;
        dp1_5 = (int) (density * 1.5 + 0.5);
        dp3 = (int) (3 * density + 0.5f);
        dp4 = (int) (4 * density + 0.5f);
        dp8 = (int) (8 * density + 0.5f);
        dp10 = (int) (10 * density + 0.5f);
        dp13 = (int) (13 * density + 0.5f);
        dp15 = (int) (15 * density + 0.5f);
        dp18 = (int) (18 * density + 0.5f);
        dp95 = (int) (95 * density + 0.5f);

        mPanit = new Paint();
        mPanit.setAntiAlias(true);
        mPanit.setTextSize(dp10);
        mCountDownTextColor = ContextCompat.getColor(context, R.color.ah9);
        mCountDownBgColor = 0xFFFFFFFF;
        mUnitTextColor = 0xFFFFFFFF;
        // The boxes sit side by side with an 8dp gap. At density 2 they span x 0–30, 46–76 and
        // 92–122, all 36px tall.
        rectHour = new RectF(0, 0, dp15, dp18);
        rectMinute = new RectF(rectHour.right + dp8, 0, rectHour.right + dp8 + dp15, dp18);
        rectSecond = new RectF(rectMinute.right + dp8, 0, rectMinute.right + dp8 + dp15, dp18);
        // The text baseline sits a third of the text size below the vertical centre, which roughly
        // centres the digits; at density 2 this is 18 + 20/3, about 24.7px.
        centerY = (rectMinute.centerY() + dp10 / 3.0f);

    }

    /**
     * 格式化时间
     */
    private void formatSecond(long second) {
        if (PatchProxy.proxy(new Object[]{second}, this, changeQuickRedirect, false, 31923, new Class[]{long.class}, Void.TYPE).isSupported) {
            return;
        }

        // Splits the total seconds into days, hours, minutes and seconds. For example, 3725 gives
        // 0 days, 1 hour, 2 minutes and 5 seconds, so the view shows 01 02 05.
        int secondPart = (int) (second % 60);

        int minute = (int) (second / (60));

        int hour = minute / (60);

        int minutePart = minute % 60;

        int hourPart = hour % 24;

        int day = hour / 24;

        // Under a day, the boxes show hours, minutes and seconds. From one day up they show days,
        // hours and minutes: 90061 gives 01 01 01, and the seconds are dropped.
        if (day == 0) {
            mNumber1 = String.valueOf(hourPart);
            mNumber2 = String.valueOf(minutePart);
            mNumber3 = String.valueOf(secondPart);
            mUnit1 = ":";
            mUnit2 = ":";
            mUnit3 = ":";
        } else {
            mNumber1 = String.valueOf(day);
            mNumber2 = String.valueOf(hourPart);
            mNumber3 = String.valueOf(minutePart);
            mUnit1 = ":";
            mUnit2 = ":";
            mUnit3 = ":";
        }
        // Only one leading zero is added, so values of 100 or more days keep all their digits.
        if (mNumber1.length() < 2) {
            mNumber1 = StringUtils2.newBuilderWithString("0").append(mNumber1).toString();
        }
        if (mNumber2.length() < 2) {
            mNumber2 = StringUtils2.newBuilderWithString("0").append(mNumber2).toString();
        }
        if (mNumber3.length() < 2) {
            mNumber3 = StringUtils2.newBuilderWithString("0").append(mNumber3).toString();
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 31925, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        // Draws the backgrounds first so that the digits painted next appear on top of them.
        mPanit.setColor(mCountDownBgColor);
        canvas.drawRoundRect(rectHour, dp1_5, dp1_5, mPanit);
        canvas.drawRoundRect(rectMinute, dp1_5, dp1_5, mPanit);
        canvas.drawRoundRect(rectSecond, dp1_5, dp1_5, mPanit);


        mPanit.setColor(mCountDownTextColor);
        mPanit.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mNumber1, rectHour.centerX(), centerY, mPanit);
        canvas.drawText(mNumber2, rectMinute.centerX(), centerY, mPanit);
        canvas.drawText(mNumber3, rectSecond.centerX(), centerY, mPanit);

        mPanit.setColor(mUnitTextColor);
        mPanit.setTextAlign(Paint.Align.LEFT);
        // The colons are left-aligned 3dp past the right edge of a box, which places them in the
        // 8dp gap before the next box.
        canvas.drawText(mUnit1, rectHour.right + dp3, centerY, mPanit);
        canvas.drawText(mUnit2, rectMinute.right + dp3, centerY, mPanit);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 31924, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The measured size is then overwritten with the fixed 95dp by 18dp, whatever the parent's
        // measure specs ask for.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(dp95, dp18);
    }

    /**
     * Like the other colour setters, this only stores the value; it shows at the next draw.
     */
    public void setCountDownBgColor(@ColorInt int countDownBgColor) {
        mCountDownBgColor = countDownBgColor;
    }

    public void setCountDownCompleteCallback(CountDownCompleteCallback countDownCompleteCallback) {
        mCountDownCompleteCallback = countDownCompleteCallback;
    }

    public void setCountDownTextColor(@ColorInt int countDownTextColor) {
        mCountDownTextColor = countDownTextColor;
    }

    public void setSecondInFuture(long secondInFuture) {
        if (PatchProxy.proxy(new Object[]{secondInFuture}, this, changeQuickRedirect, false, 31922, new Class[]{long.class}, Void.TYPE).isSupported) {
            return;
        }
        // A time of zero or less counts as already finished: the callback fires at once and no
        // timer is started.
        if (secondInFuture <= 0) {
            if (mCountDownCompleteCallback != null) {
                mCountDownCompleteCallback.onCountDownCompleted();
            }
            return;
        }

        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }

        // Cancels any earlier timer so that only one timer updates the numbers.
        stopCountDown();
        // Formats the starting value straight away so that the first frame shows it without
        // waiting for the first tick.
        formatSecond(secondInFuture);

        countDownTimer = new CountDownTimer(secondInFuture * 1000, 1000) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long millisUntilFinished) {
                if (PatchProxy.proxy(new Object[]{millisUntilFinished}, this, changeQuickRedirect, false, 31928, new Class[]{long.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The milliseconds are truncated to whole seconds, so 4999 ms shows as 4 seconds.
                formatSecond(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31929, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Shows zeros before the callback is called, so the view reads 00 00 00 when the
                // listener runs.
                formatSecond(0L);
                if (mCountDownCompleteCallback != null) {
                    mCountDownCompleteCallback.onCountDownCompleted();
                }
            }
        };
        countDownTimer.start();
    }

    public void setUnitTextColor(@ColorInt int unitTextColor) {
        mUnitTextColor = unitTextColor;
    }

    public void stopCountDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31926, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the field makes a second call a no-op.
            countDownTimer = null;
        }
    }

    public interface CountDownCompleteCallback {
        void onCountDownCompleted();
    }
}
