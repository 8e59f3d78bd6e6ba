/*
 * Runnable that, when run, saves the draft through the SpiderPublishPresenter held by a
 * CloseCallback2, calling saveDraft with a null request node and true. Two Robust patch checks
 * guard the save, one on the callback and one on the presenter, and either can skip it.
 */
package app.publish.spider.prompt;

import com.meituan.robust.PatchProxy;

import app.net.callback2.RequestNode;

import java.util.Objects;

public final class DelayedPromptRunnable implements Runnable{

	public final CloseCallback2 target;

	public DelayedPromptRunnable(CloseCallback2 target) {
		this.target = target;
	}

	@Override
	public final void run() {
		CloseCallback2 obj = target;
		// A runnable built with a null target throws NullPointerException here, before any patch
		// check.
		Objects.requireNonNull(obj);
		if (!PatchProxy.proxy(new Object[0], obj, CloseCallback2.changeQuickRedirect, false, 82361, new Class[0], Void.TYPE).isSupported) {
			SpiderPublishPresenter presenter = obj.presenter;
			// The argument array mirrors the saveDraft call: the presenter, a null node, and true
			// boxed as byte 1.
			if (!PatchProxy.proxy(new Object[]{presenter, null, new Byte((byte) 1)}, null, SpiderPublishPresenter.changeQuickRedirect, true, 82327, new Class[]{SpiderPublishPresenter.class, RequestNode.class, Boolean.TYPE}, Void.TYPE).isSupported) {
				presenter.saveDraft(null, true);
			}
		}
	}
}
