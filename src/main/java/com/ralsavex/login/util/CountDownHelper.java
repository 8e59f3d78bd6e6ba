/*
 * Runs a countdown on a TextView. The constructor builds a CountDownTimer whose ticks write the
 * prefix, the remaining whole seconds and the suffix into the view, and whose finish writes
 * finishText and calls the optional OnFinishListener. start disables the view and starts the
 * timer; cancel stops it. finishListener is read only when the timer finishes, so it can be
 * assigned any time before then.
 */
package com.ralsavex.login.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.lego.logger.Logger;

/**
 * Module:   CountDownHelper
 *
 * Description: 计时器封装
 */
public class CountDownHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final TextView textView;
    public final CountDownTimer countDownTimer;
    public OnFinishListener finishListener;

    public CountDownHelper(TextView textView, String prefix, String finishText, String suffix, int milli, int interval) {
        this.textView = textView;
        // Both durations are multiplied by 1000, so the constructor takes them in seconds. With
        // milli 60 and interval 1, the timer runs for 60000 ms and ticks every 990 ms, 10 ms short
        // of a full second.
        countDownTimer = new CountDownTimer(milli * 1000, interval * 1000 - 10) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long millisUntilFinished) {
                if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 50742,
                        new Class[]{long.class}, void.class).isSupported) {
                    return;
                }
                // Adding 15 ms before integer division makes a remaining time just under a whole
                // second show that second. For example, 59990 ms gives 60005 / 1000 = 60, and
                // 58985 ms gives 59.
                textView.setText(prefix + (millisUntilFinished + 15) / 1000 + suffix);
                Logger.debug("CountDownButtonHelper", "time = " + millisUntilFinished + " text = " + (millisUntilFinished + 15) / 1000);
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50743, new Class[0], void.class).isSupported) {
                    return;
                }
                textView.setText(finishText);
                // The field is read once into a local, then null-checked; a null listener only
                // skips the callback, and finishText is still set.
                OnFinishListener listener = finishListener;
                if (listener != null) {
                    listener.finish();
                }

            }
        };
    }

    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50741, new Class[0], void.class).isSupported) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50740, new Class[0], void.class).isSupported) {
            return;
        }
        // The view is disabled before the timer starts.
        textView.setEnabled(false);
        countDownTimer.start();
    }

    public interface OnFinishListener {
        void finish();
    }
}
