/*
 * Shows a sale countdown whose stage mScheduleStatus is 0 hidden, 1 before the start, 2 before the
 * end and 3 finished, with the digits of its text enlarged. bindData stores the stage, times and
 * prompt and calls startCountDown, which picks the stage duration, draws through refreshText and
 * starts a one-second TimerTask whose ticks reach mHandler as messages. The handler subtracts a
 * second per tick and at zero fires onSaleStarted or onSaleFinished, advances the stage and
 * restarts. release stops the timer thread.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;

import app.main.base.util.AppHelper;
import app.util.TextSpanUtils;

import java.util.Timer;
import java.util.TimerTask;

public class GDCountDownView extends ZZTextView {

    //开售状态
    private int mScheduleStatus;
    private long mStartTime;
    private long mEndTime;

    private String activePrompt;

    public interface Callback {
        void onSaleStarted();

        void onSaleFinished();
    }

    private Callback mCallback;

    private long mCountDownTime;

    private Timer mTimer;
    private TimerTask mCountDownTask;
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Drops ticks from a task that has been cancelled or replaced by a later
            // startCountDown.
            if (msg.obj != mCountDownTask) {
                return true;
            }
            // Checked before the decrement, so a tick in stage 3 only stops the task.
            if (mScheduleStatus == 3) {
                stopCountDown();
                return true;
            }
            mCountDownTime -= 1000;
            if (mCountDownTime > 0) {
                refreshText();
                return true;
            }

            // Only stages 1 and 2 fire a callback; e.g. stage 2 bound with 2000 ms redraws once at
            // 1000, then on the next tick calls onSaleFinished and restarts in stage 3.
            switch (mScheduleStatus) {
                case 1:
                    if (mCallback != null)
                        mCallback.onSaleStarted();
                    break;
                case 2:
                    if (mCallback != null)
                        mCallback.onSaleFinished();
                    break;
            }

            mScheduleStatus++;
            startCountDown();
            return true;

        }
    });

    public GDCountDownView(Context context) {
        super(context);
    }

    /**
     * Hours, minutes and seconds are zero-padded to two digits, e.g. 65000 ms prints 01 minutes 05
     * seconds; days are not padded and sub-second parts are truncated.
     */
    private String getRestTime(long restTime) {
        long restTimeSeconds = restTime / 1000;
        int restSecond = (int) (restTimeSeconds % 60);
        restTimeSeconds /= 60;
        int restMinute = (int) (restTimeSeconds % 60);
        restTimeSeconds /= 60;
        int restHour = (int) (restTimeSeconds % 24);
        int restDay = (int) (restTimeSeconds / 24);
        //小于1分钟
        if (restDay == 0 && restHour == 0 && restMinute == 0) {
            return String.format(" %02d 秒", restSecond);
        }
        //小于1小时
        if (restDay == 0 && restHour == 0) {
            return String.format(" %02d 分 %02d 秒", restMinute, restSecond);
        }
        if (restDay == 0) {
            return String.format(" %02d 小时 %02d 分 %02d 秒", restHour, restMinute, restSecond);
        }

        return String.format(" %d 天 %02d 小时 %02d 分 %02d 秒", restDay, restHour, restMinute, restSecond);

    }

    /*
     * 刷新页面需要显示的文字
     */
    private void refreshText() {
        String text = "";
        // Countdown texts switch to 12 dp; the stage 2 fallback and stage 3 texts keep 18 dp and
        // drop the 12 dp bottom padding, which is converted to pixels by screen density.
        int dp = 18;
        int bottomPadding = (int) (12 * getResources().getDisplayMetrics().density);
        switch (mScheduleStatus) {
            case 1:
                setBackgroundResource(R.color.a84);
                text = String.format(AppHelper.getString4(R.string.b_z), activePrompt) + getRestTime(mCountDownTime);
                dp = 12;
                break;
            case 2:
                setBackgroundResource(R.color.ai6);
                // -1 reaches here when mEndTime is -1 and not after mStartTime; a static text then
                // replaces the countdown, using a fallback resource string when the prompt is
                // blank.
                if (mCountDownTime != -1) {
                    text = String.format(AppHelper.getString4(R.string.b_y), activePrompt) + getRestTime(mCountDownTime);
                    dp = 12;
                } else {
                    text = AppHelper.getFormattedString(R.string.bbe, TextSpanUtils.isBlank(activePrompt) ? AppHelper.getString4(R.string.bbc) : activePrompt);
                    bottomPadding = 0;
                }

                break;
            case 3:
                text = AppHelper.getFormattedString(R.string.bbd, TextSpanUtils.isBlank(activePrompt) ? AppHelper.getString4(R.string.bbc) : activePrompt);
                this.setBackgroundResource(R.color.a83);
                bottomPadding = 0;
                break;
        }
        SpannableString ss = generateSpannable(text);
        setText(ss);
        setTextSize(0, UtilExport.MATH.dp2px(dp));
        // Top and right padding are reset to 0 on every refresh.
        setPadding(getPaddingLeft(), 0, 0, bottomPadding);
    }

    /**
     * Wraps each run of ASCII digits in a 2x size span, digits in the prompt included; " 05 分 09
     * 秒" gets spans on 05 and 09. A run ending the text is closed by the last-index check because
     * no non-digit follows it. Empty text returns null.
     */
    private SpannableString generateSpannable(String text) {
        if (TextUtils.isEmpty(text))
            return null;
        SpannableString ss = new SpannableString(text);
        int start = -1;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch >= '0' && ch <= '9') {
                if (start == -1)
                    start = i;
                if (i == text.length() - 1) {
                    ss.setSpan(new RelativeSizeSpan(2f), start, i + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            } else {
                if (start != -1) {
                    ss.setSpan(new RelativeSizeSpan(2f), start, i,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = -1;
                }
            }
        }
        return ss;
    }

    private void startCountDown() {
        stopCountDown();

        mCountDownTime = 0;

        if (mScheduleStatus == 0) {
            this.setVisibility(GONE);
            return;
        } else {
            this.setVisibility(VISIBLE);
        }

        // Sequential ifs let one call skip from stage 1 to 2 when mStartTime is 0 and on to 3 when
        // mEndTime is 0, firing onSaleStarted and onSaleFinished at each skip.
        if (mScheduleStatus == 1) {
            if (mStartTime == 0) {
                mScheduleStatus = 2;
                if (mCallback != null) {
                    mCallback.onSaleStarted();
                }
            } else {
                mCountDownTime = mStartTime;
            }

        }
        if (mScheduleStatus == 2) {
            if (mEndTime == 0) {
                mScheduleStatus = 3;
                if (mCallback != null) {
                    mCallback.onSaleFinished();
                }
            } else {
                // Stage 2 lasts mEndTime - mStartTime when both are ordered, e.g. 5000 and 65000
                // give 60000; otherwise mEndTime itself is the remaining time. No rounding is
                // done, so 1500 ms first shows 01 seconds and ends on the second tick.
                if (mStartTime > 0 && mEndTime > mStartTime) {
                    mCountDownTime = mEndTime - mStartTime;
                } else {
                    mCountDownTime = mEndTime;
                }
            }
        }
        refreshText();

        // Only a positive duration starts ticks; 0 and negative values leave the drawn text
        // static.
        if (mCountDownTime > 0) {
            if (mTimer == null) {
                mTimer = new Timer();
            }
            mCountDownTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread and only forwards itself to mHandler, which does
                    // all view work.
                    mHandler.obtainMessage(0, this).sendToTarget();
                }
            };
            mTimer.schedule(mCountDownTask, 1000, 1000);
        }

    }

    private void stopCountDown() {
        if (mCountDownTask != null) {
            mCountDownTask.cancel();
            mCountDownTask = null;
        }
    }

    /**
     * A null prompt is stored as empty so the format calls in refreshText receive text.
     */
    public void bindData(int scheduleStatus, long startTime, long endTime, String activePrompt) {
        this.mScheduleStatus = scheduleStatus;
        mStartTime = startTime;
        mEndTime = endTime;
        this.activePrompt = activePrompt == null ? "" : activePrompt;
        startCountDown();
    }

    /**
     * A cancelled Timer cannot be reused, so the field is cleared for startCountDown to create a
     * new one.
     */
    public void release() {
        stopCountDown();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public GDCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GDCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
