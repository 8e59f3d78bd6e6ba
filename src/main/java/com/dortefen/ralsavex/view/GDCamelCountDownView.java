/*
 * Shows a staged countdown in a text view, where mScheduleStatus 0 hides it, 1 counts down to the
 * start, 2 counts down to the end and 3 shows a final message. bindData stores the stage and
 * times, applies colours and calls startCountDown, which picks the stage's duration, rounds it up
 * to whole seconds, draws the text and schedules a one-second TimerTask. Each tick reaches
 * mHandler as a message, which subtracts a second, redraws, and at zero notifies the Callback,
 * advances the stage and restarts. release stops the timer thread.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.ZZTextView;

import app.log.ZLog;
import app.main.base.util.AppHelper;
import app.util.impl.UtilRegistry;

import java.util.Timer;
import java.util.TimerTask;

public class GDCamelCountDownView extends ZZTextView {

    //开售状态
    private int mScheduleStatus;
    /**
     * Used as the stage 1 duration in milliseconds and as the subtrahend of the stage 2 duration;
     * 0 skips stage 1 and, unless mEndTime is also 0, makes stage 2 hide the view.
     */
    private long mStartTime;
    private long mEndTime;

    public interface Callback{
        void upDateButtonState();
    }
    private Callback mCallback;

    /**
     * Milliseconds left in the current stage; after startCountDown it is a multiple of 1000, 0 for
     * a stage without countdown, or -1 when the stage 2 times are unusable.
     */
    private long mCountDownTime;

    private Timer mTimer;
    private TimerTask mCountDownTask;
    /**
     * Created without a Looper, so it runs on the thread that builds the view; ticks are posted
     * here to move them off the Timer thread before the view is touched.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each tick carries the TimerTask that sent it, so a tick still queued from a
            // cancelled or replaced task cannot decrement the new countdown.
            if (msg.obj != mCountDownTask) {
                return true;
            }
            mCountDownTime -= 1000;
            // Checked after the decrement: in the final stage the task is stopped and the callback
            // told, with no text change.
            if (mScheduleStatus == 3 ) {
                stopCountDown();
                if (mCallback != null) {
                    mCallback.upDateButtonState();
                }
                return true;
            }
            if (mCountDownTime > 0){
                refreshText();
                return true;
            }
            // The stage is over. For example, stage 1 bound with 3000 ms redraws at 2000 and 1000,
            // then on the third tick notifies, moves to stage 2 and restarts with that stage's
            // duration.
            if (mCallback != null) {
                mCallback.upDateButtonState();
            }
            mScheduleStatus++;
            startCountDown();
            return true;
        }
    });

    public GDCamelCountDownView(Context context) {
        super(context);
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds, truncating sub-second parts, and
     * drops leading units only while all larger ones are zero; 90061000 ms gives 1 day 1 hour 1
     * minute 1 second, while 3600000 ms still prints 0 minutes and 0 seconds after 1 hour.
     */
    private String getRestTime(long restTime){
        long restTimeSeconds = restTime / 1000;
        int restSecond = (int)(restTimeSeconds%60);
        restTimeSeconds /= 60;
        int restMinute = (int)(restTimeSeconds%60);
        restTimeSeconds /= 60;
        int restHour = (int)(restTimeSeconds%24);
        int restDay = (int)(restTimeSeconds/24);
        //小于1分钟
        if (restDay == 0 && restHour == 0 && restMinute == 0){
            return String.format(" %d 秒 ", restSecond);
        }
        //小于1小时
        if (restDay == 0 && restHour == 0){
            return String.format(" %d 分 %d 秒 ", restMinute, restSecond);
        }
        if (restDay == 0){
            return String.format(" %d 小时 %d 分 %d 秒 ", restHour, restMinute, restSecond);
        }

        return String.format(" %d 天 %d 小时 %d 分 %d 秒 ", restDay, restHour, restMinute, restSecond);

    }

    /**
     * Same split as getRestTime without spaces, used when a custom stage 1 description is set.
     */
    private String getRestTimeTwo(long restTime){
        long restTimeSeconds = restTime / 1000;
        int restSecond = (int)(restTimeSeconds%60);
        restTimeSeconds /= 60;
        int restMinute = (int)(restTimeSeconds%60);
        restTimeSeconds /= 60;
        int restHour = (int)(restTimeSeconds%24);
        int restDay = (int)(restTimeSeconds/24);
        //小于1分钟
        if (restDay == 0 && restHour == 0 && restMinute == 0){
            return String.format("%d秒", restSecond);
        }
        //小于1小时
        if (restDay == 0 && restHour == 0){
            return String.format("%d分%d秒", restMinute,restSecond);
        }
        if (restDay == 0){
            return String.format("%d小时%d分%d秒", restHour,restMinute,restSecond);
        }

        return String.format("%d天%d小时%d分%d秒", restDay,restHour,restMinute,restSecond);

    }

    /*
    * 刷新页面需要显示的文字
     */
    private void refreshText(){

        switch (mScheduleStatus){
            case 1:
                String showText;
                if (UtilExport.STRING.isEmpty(mStatusOneDesc)){
                    showText = getRestTime(mCountDownTime) + AppHelper.getString4(R.string.bgd);
                }else{
                    showText = getRestTimeTwo(mCountDownTime)+mStatusOneDesc;
                }
                this.setText(showText);
                break;
            case 2:
                String text = AppHelper.getString4(R.string.a2w);
                text += getRestTime(mCountDownTime);
                this.setText(text);
                break;
            // Stage 3 reapplies the final colours here because switchColor runs only from
            // bindData, so a timed move from stage 2 would otherwise keep the stage 2 colours.
            case 3:
                text = AppHelper.getString4(R.string.a2x);
                this.setBackgroundResource(R.color.rn);
                this.setTextColor(UtilRegistry.getAppUtil().getContext().getResources().getColor(R.color.rl));
                this.setText(text);
                break;
        }

    }

    private void startCountDown(){
        stopCountDown();

        mCountDownTime = 0;

        if (mScheduleStatus == 0){
            this.setVisibility(GONE);
            return;
        }else{
            this.setVisibility(VISIBLE);
        }

        // Separate ifs let one call cascade: stage 1 with mStartTime 0 becomes stage 2, and with
        // mEndTime 0 it becomes stage 3, notifying the callback at each skip.
        if (mScheduleStatus == 1) {
            if (mStartTime == 0){
                mScheduleStatus = 2;
                if (mCallback != null) {
                    mCallback.upDateButtonState();
                }
            }else{
                mCountDownTime = mStartTime;
            }

        }
        if (mScheduleStatus == 2) {
            if (mEndTime == 0){
                mScheduleStatus = 3;
                if (mCallback != null) {
                    mCallback.upDateButtonState();
                }
            }else{
                // Stage 2 runs for mEndTime - mStartTime, e.g. 5000 and 65000 give 60000; when
                // either is not positive or the end is not after the start the result is -1.
                if (mStartTime > 0 && mEndTime > 0) {
                    mCountDownTime = mEndTime > mStartTime ? mEndTime - mStartTime : - 1;
                }else{
                    mCountDownTime = -1;
                }
            }
        }

        ZLog.traceFormat("GDCamelCountDownView format mCountDownTime source=%s",mCountDownTime);
        // Rounds partial seconds up, e.g. 1500 becomes 2000; -1 stays because its remainder is
        // negative.
        if(mCountDownTime % 1000 > 0){
            mCountDownTime = (mCountDownTime / 1000 + 1)*1000;
        }
        ZLog.traceFormat("GDCamelCountDownView format mCountDownTime format=%s",mCountDownTime);

        // A negative duration hides the view and also shuts the Timer, so a later bindData creates
        // a new one.
        if (mCountDownTime < 0){
            this.setVisibility(GONE);
            release();
        }else{
            refreshText();
        }

        if (mCountDownTime > 0){
            if (mTimer == null){
                mTimer = new Timer();
            }
            mCountDownTask = new TimerTask() {
                @Override
                public void run() {
                    mHandler.sendMessage(mHandler.obtainMessage(0, this));
                }
            };
            // The first tick comes one second after the initial text is drawn, then every second.
            mTimer.schedule(mCountDownTask, 1000,1000);
        }

    }

    /**
     * Cancels only the current task and keeps mTimer for reuse; clearing the field makes any
     * queued tick fail the identity check in mHandler.
     */
    private void stopCountDown(){
        if (mCountDownTask != null){
            mCountDownTask.cancel();
            mCountDownTask = null;
        }
    }

    private String mStatusOneDesc;

    public void setStatusOneDesc(String statusOneDesc) {
        this.mStatusOneDesc = statusOneDesc;
    }

    /*
    * 根据状态 重新设置颜色
     */
    private void switchColor(int status){
        // Stages 1 and 2 share a fixed ARGB background and one text colour; other values leave
        // colours unchanged.
        switch (status){
            case 1:
            case 2:
                this.setBackgroundColor(0xfffff2f2);
                this.setTextColor(UtilRegistry.getAppUtil().getContext().getResources().getColor(R.color.a3_));
                break;
            case 3:
                this.setBackgroundResource(R.color.rn);
                this.setTextColor(UtilRegistry.getAppUtil().getContext().getResources().getColor(R.color.rl));
                break;
        }
    }

    public void bindData(int scheduleStatus, long startTime, long endTime){
        this.mScheduleStatus = scheduleStatus;
        mStartTime = startTime;
        mEndTime = endTime;
        switchColor(scheduleStatus);
        startCountDown();
    }

    /**
     * A cancelled Timer cannot schedule again, so the field is cleared for startCountDown to
     * create a fresh one.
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

    public GDCamelCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GDCamelCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
