/*
 * Wraps a ShareCallback so it can be used where a ShareLogger is expected. Each share lifecycle
 * callback is forwarded to the wrapped listener when one is present. onError first runs
 * ShareLogger's own handling. Every method can be replaced at runtime through its Robust patch
 * hook.
 */
package app.share.proxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.share.proxy.ShareInfoProxy;

import app.share.log.ShareLogger;
import app.share.poster.ShareCallback;

public class ShareListenerProxy extends ShareLogger {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * May be null. Every callback checks it, so a null listener turns forwarding into a no-op.
	 */
	public final ShareCallback listener;


	public ShareListenerProxy(ShareCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onPreShare(ShareInfoProxy shareInfo) {
		if (PatchProxy.proxy(new Object[]{shareInfo}, this, changeQuickRedirect, false, 27615, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
			return;
		}
		if (this.listener != null) {
			this.listener.onPreShare(shareInfo);
		}
	}

	@Override
	public void onPostShare(ShareInfoProxy shareInfo) {
		if (PatchProxy.proxy(new Object[]{shareInfo}, this, changeQuickRedirect, false, 27616, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
			return;
		}
		if (this.listener != null) {
			this.listener.onPostShare(shareInfo);
		}
	}

	@Override
	public void onCancel(ShareInfoProxy shareInfo) {
		if (PatchProxy.proxy(new Object[]{shareInfo}, this, changeQuickRedirect, false, 27617, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
			return;
		}
		if (this.listener != null) {
			this.listener.onCancel(shareInfo);
		}
	}

	@Override
	public void onComplete(ShareInfoProxy shareInfo) {
		if (PatchProxy.proxy(new Object[]{shareInfo}, this, changeQuickRedirect, false, 27618, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
			return;
		}
		if (this.listener != null) {
			this.listener.onComplete(shareInfo);
		}
	}

	@Override
	public void onError(ShareInfoProxy shareInfo, String errorMsg) {
		if (PatchProxy.proxy(new Object[]{shareInfo, errorMsg}, this, changeQuickRedirect, false, 27619, new Class[]{ShareInfoProxy.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// onError is the only callback that also calls the superclass, so ShareLogger sees errors
		// before the listener does.
		super.onError(shareInfo, errorMsg);
		if (this.listener != null) {
			this.listener.onError(shareInfo, errorMsg);
		}
	}

	@Override
	public void beforeShareCancel(ShareInfoProxy proxy) {
		if (PatchProxy.proxy(new Object[]{proxy}, this, changeQuickRedirect, false, 27620, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
			return;
		}
		// Forwards the pre-cancel notice with the same proxy it received.
		if (listener != null) {
			listener.beforeShareCancel(proxy);
		}
	}
}
