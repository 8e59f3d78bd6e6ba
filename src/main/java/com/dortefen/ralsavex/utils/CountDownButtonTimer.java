/*
 * Android countdown timer that shows each tick as the start text followed by whole seconds and an
 * S. At the end it shows the finish text and calls the owning helper's listener, if one is set.
 */
package com.dortefen.ralsavex.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;

class CountDownButtonTimer extends CountDownTimer {
    final TextView textView;
    final String startText;
    final String finishText;
    final CountDownButtonHelper owner;

    CountDownButtonTimer(CountDownButtonHelper instance,long millisInFuture, long countDownInterval, TextView textView, String startText, String finishText) {
        super(millisInFuture, countDownInterval);
        owner = instance;
        this.textView = textView;
        this.startText = startText;
        this.finishText = finishText;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adding 15 ms before the integer division lifts values just under a whole second: 2990 ms
        // gives 3005 / 1000 = 3.
        textView.setText(startText + (millisUntilFinished + 15) / 1000 + "S");
        Logger.log("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + (millisUntilFinished + 15) / 1000);
    }

    @Override
    public void onFinish() {
        textView.setText(finishText);
        // The listener is read from the owner at finish time, so one set after start still gets
        // the call.
        if (owner.listener != null) {
            owner.listener.onCountdownFinished();
        }
    }
}
