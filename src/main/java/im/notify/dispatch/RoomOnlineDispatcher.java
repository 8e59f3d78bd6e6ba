/*
 * Runnable that delivers one room online notify to the listeners of a VoiceListenerDispatcher. The
 * dispatcher and the CZZSendRoomNotify are fixed at construction. run walks
 * dispatcher.getListeners() and calls onReceiveRoomOnline with the same response object for each
 * listener. The whole delivery is skipped when the patch proxy supports the call.
 */
package im.notify.dispatch;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.im.module.data.pb.zzmedia.CZZSendRoomNotify;
import com.ralsavex.im.sdk.core.notify.listener.IImVoiceListener;

/**
 * Runnable used to dispatch on receive room online event.
 */
@NBSInstrumented
public class RoomOnlineDispatcher implements Runnable {

	public static ChangeQuickRedirect changeQuickRedirect;

	public transient NBSRunnableInspect nbsHandler;
    /**
	 * Parent dispatcher.
	 */
	public final VoiceListenerDispatcher dispatcher;

	/**
	 * Receive notify resp data vo.
	 */
	public final CZZSendRoomNotify response;

	public RoomOnlineDispatcher(VoiceListenerDispatcher dispatcher, CZZSendRoomNotify response) {
		NBSRunnableInspect inspect = new NBSRunnableInspect();
		this.nbsHandler = inspect;
		this.dispatcher = dispatcher;
		this.response = response;
	}

	@Override
	public void run() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48274, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSRunnableInstrumentation.preRunMethod(this);

		// Listeners are called in the order getListeners returns them, on whatever thread runs
		// this task. An exception from one listener stops the remaining ones and skips the
		// post-run instrumentation call.
		for (IImVoiceListener mesListener : dispatcher.getListeners()) {
			mesListener.onReceiveRoomOnline(response);
		}
		NBSRunnableInstrumentation.sufRunMethod(this);
	}
}
