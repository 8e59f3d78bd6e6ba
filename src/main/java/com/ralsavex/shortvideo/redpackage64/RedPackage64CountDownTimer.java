/*
 * Wraps an Android CountDownTimer and reports elapsed progress to a CountDownListener as a
 * fraction from 0 to 1. The constructor fixes the duration, using 15000 ms when it is zero or
 * negative. start3 builds a new timer whose tick interval aims at about 360 ticks per run; onTick
 * records remainingTime and reports progress, and onFinish clears the state. stopTimer only halts
 * the underlying timer. cancel also calls onCancel, drops the listener and zeroes remainingTime,
 * so a later start3 runs with no listener to call.
 */
package com.ralsavex.shortvideo.redpackage64;

import android.os.CountDownTimer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RedPackage64CountDownTimer {

    public static ChangeQuickRedirect changeQuickRedirect;
    public long duration;
    public CountDownTimer timer;
    public CountDownListener listener;
    /**
     * Starts equal to duration, is updated on each tick and is zeroed by onFinish and cancel;
     * isRunning reads it.
     */
    public long remainingTime;

    public RedPackage64CountDownTimer(long duration, CountDownListener listener) {
        if (duration <= 0) {
            duration = 15000L;
        }
        this.duration = duration;
        this.remainingTime = duration;
        this.listener = listener;
    }

    public final long calcTickInterval(long duration) {
        Object[] objects = {duration};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class cls = Long.TYPE;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect2, false, 88788, new Class[]{cls}, cls);
        if (patchProxyResult.isSupported) {
            return ((Long) patchProxyResult.result).longValue();
        }

        // Example: 15000 / 360 = 41.67, which rounds to 42 ms. 3000 / 360 = 8.33 rounds to 8 and
        // is raised to the 17 ms floor, so short durations never tick faster than every 17 ms.
        long duration1 = Math.round(duration / 360F);
        if (duration1 < 17L) {
            duration1 = 17L;
        }
        return duration1;
    }

    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88789,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // onCancel fires once, because the listener is cleared right after and a second cancel
        // finds it null.
        if (listener != null) {
            listener.onCancel();
            listener = null;
        }
        remainingTime = 0L;
    }

    public boolean isRunning() {
        // True before start3 (remainingTime equals duration) and after stopTimer with time left.
        // It is false only once onFinish or cancel has cleared both values.
        return timer != null || remainingTime > 0;
    }

    public void stopTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88791,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike cancel, this leaves the listener and remainingTime untouched and sends no
        // callback.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void start3() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88787,
                new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The previous timer is cancelled so two timers never report to the same listener.
        if (timer != null) {
            timer.cancel();
        }
        // Always counts the full duration, not remainingTime, so start3 after stopTimer begins
        // again from zero progress.
        timer = new CountDownTimer(duration, calcTickInterval(duration)) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long millisUntilFinished) {
                if (PatchProxy.proxy(new Object[]{millisUntilFinished}, this, changeQuickRedirect, false, 88792,
                        new Class[]{long.class}, Void.TYPE).isSupported) {
                    return;
                }
                remainingTime = millisUntilFinished;
                if (listener != null) {
                    // Example: duration 15000 and millisUntilFinished 12000 give 1 - 0.8 = 0.2
                    // elapsed.
                    listener.onTick(1.0f - millisUntilFinished * 1.0f / duration);
                }
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88793,
                        new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                remainingTime = 0;
                // Clearing timer along with remainingTime makes isRunning return false after a
                // normal finish.
                timer = null;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        timer.start();
    }

    public interface CountDownListener {

        void onTick(float percent);

        void onFinish();

        void onCancel();
    }
}
