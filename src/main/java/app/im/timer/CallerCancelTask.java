/*
 * Timer task started while an incoming call is being answered. When it fires and the manager is
 * still connecting, it ends the call page with code 108 and a caller-cancelled message.
 */
package app.im.timer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.TimerTask;

/**
 * 接听等待超时任务
 *
 */
public class CallerCancelTask extends TimerTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final VoiceCallManager manager;

    public CallerCancelTask(VoiceCallManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62008, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (manager.connecting) {
            try {
                manager.notifyPageFinish(108, "对方已取消");
            } catch (Throwable ignore) {

            }
        }
    }
}
