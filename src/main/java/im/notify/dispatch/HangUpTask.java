/*
 * Runnable that passes a hang-up notification to each listener held by a HangUpNotifyDispatcher,
 * skipping null entries in the list. Unlike the other tasks here, it has no redirect field of its
 * own and makes no instrumentation calls.
 */
package im.notify.dispatch;

import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.api.respmsg.notify.HangUpNotifyVo;
import com.ralsavex.im.sdk.core.notify.dispater.HangUpNotifyDispatcher;
import com.ralsavex.im.sdk.core.notify.listener.IImHangUpListener;

import java.util.List;

public final class HangUpTask implements Runnable {
    public final HangUpNotifyDispatcher dispatcher;
    public final HangUpNotifyVo hangUpVo;

    public HangUpTask(HangUpNotifyDispatcher dispatcher, HangUpNotifyVo hangUpVo) {
        this.dispatcher = dispatcher;
        this.hangUpVo = hangUpVo;
    }

    @Override
    public final void run() {
        ListenerRegistry registry = this.dispatcher;
        HangUpNotifyVo notifyVo = this.hangUpVo;
        // The patch check uses the dispatcher class's static redirect, with the dispatcher and the
        // notification as arguments; the loop runs only when no patch handles the call.
        if (!PatchProxy.proxy(new Object[]{registry, notifyVo}, null, HangUpNotifyDispatcher.changeQuickRedirect, true, 48204,
                new Class[]{HangUpNotifyDispatcher.class, HangUpNotifyVo.class}, Void.TYPE).isSupported) {
            for (IImHangUpListener listener : (List<IImHangUpListener>) registry.getListeners()) {
                if (listener != null) {
                    listener.onHangUp(notifyVo);
                }
            }
        }
    }
}
