/*
 * Adapts android.os.CountDownTimer to a RedPackage64CountDownTimer. Each tick stores the remaining
 * time on the wrapper and forwards the elapsed fraction to the wrapper's listener. When the timer
 * finishes, it clears the wrapper's timer field and remaining time and then notifies the listener.
 */
package app.redpacket.control;

import android.os.CountDownTimer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.redpackage64.RedPackage64CountDownTimer;

public class RedPacketTimerAdapter extends CountDownTimer {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final RedPackage64CountDownTimer timer;

    public RedPacketTimerAdapter(RedPackage64CountDownTimer timer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.timer = timer;
    }

    @Override
    public void onFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88795, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RedPackage64CountDownTimer countDownTimer = this.timer;
        // Clearing these before the callback means the listener already sees the wrapper as
        // finished, with no timer and zero time left, when its onFinish runs.
        countDownTimer.timer = null;
        countDownTimer.remainingTime = 0L;
        if (countDownTimer.listener != null) {
            this.timer.listener.onFinish();
        }
    }

    @Override
    public void onTick(long l) {
        if (PatchProxy.proxy(new Object[]{new Long(l)}, this, changeQuickRedirect, false, 88794, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Worked case: with a duration of 30000 and 12000 ms left, the listener receives 1 -
        // 12000/30000 = 0.6, and the value rises toward 1 as time runs out.
        this.timer.remainingTime = l;
        if (this.timer.listener != null) {
            // Reports elapsed fraction of the total duration
            this.timer.listener.onTick(1.0f - (((float) l) * 1.0f) / ((float) this.timer.duration));
        }
    }
}
