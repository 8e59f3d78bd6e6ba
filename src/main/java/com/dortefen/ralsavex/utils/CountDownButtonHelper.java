/*
 * Disables a text view and runs a countdown on it through a CountDownButtonTimer, which writes the
 * remaining seconds, then the finish text, and then calls the listener set here.
 */
package com.dortefen.ralsavex.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dortefen.ralsavex.hackdex.Hack;

public class CountDownButtonHelper {
    private TextView textView;
    private CountDownTimer timer;
    CountDownFinishListener listener;

    public CountDownButtonHelper(TextView textView, final String startText, final String finishText, final int seconds, final int countDownInterval) {
        this.textView = textView;
        // Seconds become milliseconds, and the tick interval is cut by 10 ms, so an interval of 1
        // gives 990 ms.
        timer = new CountDownButtonTimer(this, seconds * 1000, countDownInterval * 1000 - 10, textView, startText, finishText);
        Class<Hack> hackClass = Hack.class;
    }

    public void start() {
        textView.setEnabled(false);
        timer.start();
    }

    public void setListener(CountDownFinishListener listener) {
        this.listener = listener;
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
