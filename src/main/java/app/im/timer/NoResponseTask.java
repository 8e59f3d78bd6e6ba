/*
 * Timer task for an outgoing call that has not been answered. VoiceTokenCallback schedules it
 * reserved seconds ahead. If the manager is still connecting when it fires, it cancels the RTC
 * call and ends the page with code 108.
 */
package app.im.timer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import rtc.call.RtcCallManager;

import java.util.TimerTask;

/**
 * 无响应任务
 *
 */
public class NoResponseTask extends TimerTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final VoiceCallManager manager;

    public NoResponseTask(VoiceCallManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61996, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (manager.connecting) {
            try {
                RtcCallManager.getInstance().cancel();

                manager.notifyPageFinish(108, "对方无应答");
            } catch (Throwable ignore) {

            }
        }
    }
}
