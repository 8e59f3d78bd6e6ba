/*
 * Idle-time hook that, once the message queue it is added to goes idle, asks RefreshScheduler to
 * schedule a refresh with its defaults, unless a Robust patch supplies the result instead.
 */
package app.idle;

import android.os.MessageQueue;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class MainIdleHandler implements MessageQueue.IdleHandler {
	public static final MainIdleHandler instance = new MainIdleHandler();

	@Override
	public final boolean queueIdle() {
		// False unless a patch says otherwise, so the queue drops this handler after one run.
		boolean keep = false;
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, RefreshScheduler.changeQuickRedirect, true, 75788, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			keep = (Boolean) result.result;
		} else {
			RefreshScheduler.scheduleRefreshDefaults(RefreshScheduler.instance, 0, 1, null);
		}
		return keep;
	}

}
