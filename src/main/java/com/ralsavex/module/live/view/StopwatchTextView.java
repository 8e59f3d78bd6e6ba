/*
 * Counts down a millisecond budget in one-second steps on the main thread, showing "mm:ss" on each
 * tick. When the budget is used up, it notifies the listener and, by default, hides itself.
 * Callers set the time with setCountDownTime and start the ticks with scheduleTick. Each tick that
 * still has time left posts the next tick 1000 ms later. The countDownMillis, tickRunnable and
 * tickPending fields are shared between the tick and the window attach and detach hooks. Detaching
 * pauses the chain, and attaching again resumes it.
 */
package com.ralsavex.module.live.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.live.interfaces.ICountDownListener;

public class StopwatchTextView extends TextView {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Remaining time in ms. The text shows it before each 1000 ms subtraction: 65000 shows 01:05,
     * then 64000 shows 01:04. A tick that finds 0 or less ends the countdown.
     */
    public long countDownMillis;
    public Handler handler;
    public Runnable tickRunnable;
    public ICountDownListener listener;

    //倒计时结束后是否需要隐藏
    public boolean autoDismiss=true;

    // True while a tick is queued on the handler.
    private boolean tickPending;

    {
        // The instance initializer runs before any constructor body, so every constructor gets a
        // handler on the main looper, and ticks can call setText directly.
        handler = new Handler(Looper.getMainLooper());
    }

    public StopwatchTextView(Context context) {
        super(context);
    }

    public StopwatchTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StopwatchTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void scheduleTick(long delay) {
        if (PatchProxy.proxy(new Object[]{new Long(delay)},      this, changeQuickRedirect, false, 61047, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Removes any queued tick so only one chain runs; calling scheduleTick again restarts the
        // countdown from the current value.
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0],      this, changeQuickRedirect, false, 61052, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The flag is cleared on entry and set again only if scheduleTick queues the next
                // tick.
                tickPending = false;
                String currentText = getCurrentMinute() + ":" + getCurrentSecond();
                if (countDownMillis <= 0) {
                    StopwatchTextView view = StopwatchTextView.this;
                    // The end path runs only when both patch hooks decline.
                    if (!PatchProxy.proxy(new Object[]{view}, null, StopwatchTextView.changeQuickRedirect, true, 61051, new Class[]{StopwatchTextView.class}, Void.TYPE).isSupported
                            && !PatchProxy.proxy(new Object[0], view, StopwatchTextView.changeQuickRedirect, false, 61048, new Class[0], Void.TYPE).isSupported) {
                        ICountDownListener listener = view.listener;
                        if (listener != null) {
                            listener.end();
                        }
                        //倒计时结束后是否需要隐藏
                        if (view.autoDismiss){
                            // GONE also removes the view from layout, not just from sight.
                            view.setVisibility(GONE);
                        }
                    }
                } else {
                    setText(currentText);
                    // Starting at 1500 ms: the ticks show 00:01, then 00:00 at 500, and the next
                    // tick sees −500 and ends.
                    countDownMillis -= 1000;
                    scheduleTick(1000);
                }
            }
        };
        tickPending = true;
        handler.postDelayed(tickRunnable, delay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only run() clears tickPending, so true here means the tick was queued and then removed
        // by detaching. It is reposted with a fixed 1 s delay, not with the delay that was left.
        if (tickPending && tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
            handler.postDelayed(tickRunnable, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
    }

    public String getCurrentMinute() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],      this, changeQuickRedirect, false, 61049, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Minutes are not capped and are only zero-padded below 10: 6,000,000 ms gives "100".
        int minutes = (int) ((countDownMillis / 1000) / 60);
        if (minutes < 10) {
            return "0" + minutes;
        } else {
            return "" + minutes;
        }
    }

    public String getCurrentSecond() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],      this, changeQuickRedirect, false, 61050, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // For 65000 ms, 65 s % 60 = 5, which gives "05".
        int seconds = (int) ((countDownMillis / 1000) % 60);
        if (seconds < 10) {
            return "0" + seconds;
        } else {
            return "" + seconds;
        }

    }

    /**
     * Only stores the value; nothing is shown until scheduleTick runs a tick.
     */
    public void setCountDownTime(long countDownMillis) {
        this.countDownMillis = countDownMillis;
    }

    public void setListener(ICountDownListener listener) {
        this.listener = listener;
    }

    //倒计时结束后是否需要隐藏
    public void setNeedAutoDismiss(boolean is){
        autoDismiss=is;
    }
}
