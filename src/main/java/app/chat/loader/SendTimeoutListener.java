/*
 * A callback that receives a time value and marks the presenter's own outgoing messages as timed
 * out, then refreshes the list once if anything changed. Failures are ignored. The presenter is
 * read through the manager given at construction, so a single manager ties this listener to one
 * chat.
 */
package app.chat.loader;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.sdk.core.proxy.interfaces.IProxyListener;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import im.chat.sm.presenter.ChatSmPresenter;

public class SendTimeoutListener implements IProxyListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final ChatMessageManager manager;

	public SendTimeoutListener(ChatMessageManager manager) {
		this.manager = manager;
	}

	@Override
	public void onRespFailed(IException error) {

	}

	@Override
	public void onRespSuccess(Object response) {
		if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 58496, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// The response must be a Long. A null value is accepted and then ignored by
		// markMessageTimeout.
		markMessageTimeout((Long) response);
	}

	/**
	 * 将不晚于给定时间、发送状态为4的己方消息更新为状态5
	 */
	public void markMessageTimeout(Long leaveTime) {
		if (PatchProxy.proxy(new Object[]{leaveTime}, this, changeQuickRedirect, false, 58495, new Class[]{Long.class}, Void.TYPE).isSupported || leaveTime == null) {
			return;
		}
		ChatSmPresenter presenter = manager.presenter;
		long time = leaveTime.longValue();
		// Stops if a patch on the presenter handles this time or if the presenter is destroyed, so
		// a closed chat is left untouched.
		if (PatchProxy.proxy(new Object[]{time}, presenter, ChatSmPresenter.changeQuickRedirect, false, 58630, new Class[]{Long.TYPE}, Void.TYPE).isSupported || presenter.isDestroyed()) {
			return;
		}
		boolean changed = false;
		for (ChatMsgBase msgBase : presenter.msgList) {
			// Example: time 1000 updates a sent message at time 1000 with status 4, but not one at
			// 1001 or one already at status 5. Received messages are never changed.
			if (msgBase != null && !msgBase.isReceived() && 4 == msgBase.getSendStatus() && msgBase.getTime() <= time) {
				msgBase.setSendStatus(5);
				changed = true;
			}
		}
		// The refresh happens once after the loop, not once per changed message.
		if (changed) {
			ChatSmPresenter.accessRefreshMsgList(presenter, presenter.msgList);
		}
	}
}
