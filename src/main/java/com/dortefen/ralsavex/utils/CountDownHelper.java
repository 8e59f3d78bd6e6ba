/*
 * Shows a seconds countdown in a TextView using CountDownTimer. start disables the view and runs
 * the timer, each tick shows the prefix plus the seconds left, and the finish text and optional
 * listener follow at the end.
 */
package com.dortefen.ralsavex.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dortefen.ralsavex.log.Logger;

public class CountDownHelper {

    private TextView textView;

    private CountDownTimer countDownTimer;

    private OnFinishListener listener;

    public interface OnFinishListener {
        void finish();
    }

    /**
     *
     * @param view 在这个textView进行计时
     * @param formatSecs 显示在剩余秒数前面的文字
     * @param finishString 计时完成时显示的文字
     * @param seconds 倒计时多少秒
     * @param count 多少秒减1
     */
    public CountDownHelper(TextView view, final String formatSecs, final String finishString, int seconds, int count) {
        textView = view;

        // Each tick interval is 10 ms shorter than count seconds. The 15 ms added before dividing
        // lifts a time just under a whole second up to it: 29990 ms gives 30005 / 1000 = 30.
        countDownTimer = new CountDownTimer(seconds * 1000, count * 1000 - 10) {
            @Override public void onTick(long time) {
                textView.setText(formatSecs +
                        ((time + 15) / 1000) + "S");
                Logger.d("CountDownButtonHelper", "time = " + time + " text = " + ((time + 15) / 1000));
            }

            @Override public void onFinish() {
                textView.setText(finishString);

                // The listener is read at finish time, so it can be set even after start.
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    /**
     * Cancel the countdown.
     */
    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        listener = onFinishListener;
    }

    public void start() {
        textView.setEnabled(false);
        countDownTimer.start();
    }
}
