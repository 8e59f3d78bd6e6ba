/*
 * Runnable that passes a CZZGetRoomResp to onReceiveRoomOffline on every IImVoiceListener
 * registered with a VoiceListenerDispatcher. The response object is stored as given and shared by
 * all listeners, and the listener list is read only when run executes.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.module.data.pb.zzmedia.CZZGetRoomResp;
import com.ralsavex.im.sdk.core.notify.listener.IImVoiceListener;

@NBSInstrumented
/**
 * @Function 房间下线通知任务
 */
public class RoomOfflineTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public final VoiceListenerDispatcher dispatcher;

    public final CZZGetRoomResp response;

    public RoomOfflineTask(VoiceListenerDispatcher dispatcher, CZZGetRoomResp response) {
        this.dispatcher = dispatcher;
        this.response = response;
    }

    @Override
    public void run() {
        // If a Robust patch reports support for this run, the loop and the instrumentation hooks
        // around it are skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48275, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        for (IImVoiceListener listener : dispatcher.getListeners()) {
            listener.onReceiveRoomOffline(response);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
