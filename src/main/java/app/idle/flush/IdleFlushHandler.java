/*
 * Idle-time hook that calls WhiteScreenConfigLoader.fetchConfig when the message queue goes idle,
 * unless a Robust patch on that loader handles the call.
 */
package app.idle.flush;

import android.os.MessageQueue;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class IdleFlushHandler implements MessageQueue.IdleHandler {
	public static final IdleFlushHandler instance = new IdleFlushHandler();

	@Override
	public final boolean queueIdle() {
		boolean keep = false;
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, WhiteScreenConfigLoader.changeQuickRedirect, true, 75811, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			keep = (Boolean) result.result;
		} else {
			WhiteScreenConfigLoader.INSTANCE.fetchConfig();
		}
		// Returning false removes the handler from the queue, so the fetch happens once per
		// registration.
		return keep;
	}

}
