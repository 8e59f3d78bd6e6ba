/*
 * Handles read receipts for the ZZ_MSG_READED_NOTIFY command by passing the notify's sender uid
 * and time to markReadedAndNotify. That method updates read state through MessageDbManager and
 * then posts a MessageReadTask to the main thread for listeners. ChatMessageNotifyHandler also
 * calls markReadedAndNotify directly for incoming chat messages. The handler is a lazily created,
 * double-checked singleton, and each method first defers to the patch proxy.
 */
package app.im.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.api.respmsg.MsgReadedNotifyRespVo;
import com.ralsavex.im.module.interf.IException;

import im.notify.dispatch.MessageNotifier;
import im.notify.dispatch.MessageReadTask;
import im.socket.listener.BaseMsgListener;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.support.AsyncExecutor;
import app.im.db.manager.MessageDbManager;
import app.log.ZLog;

/**
 * 消息已读通知
 */
public class MsgReadedNotifyHandler extends BaseMsgListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	public volatile static MsgReadedNotifyHandler instance;

	public static MsgReadedNotifyHandler getInstance() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48296, new Class[0], MsgReadedNotifyHandler.class);
		if (proxyResult.isSupported) {
			return (MsgReadedNotifyHandler) proxyResult.result;
		}
		if (instance == null) {
			synchronized (MsgReadedNotifyHandler.class) {
				if (instance == null) {
					instance = new MsgReadedNotifyHandler();
				}
			}
		}
		return instance;
	}

	@Override
	public ApiCommand getCmd() {
		return CommandRegistry.ZZ_MSG_READED_NOTIFY;
	}

	@Override
	public boolean handleResponse(BaseRespDataVo baseRespDataVo) {
		boolean handled = true;
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{baseRespDataVo}, this, changeQuickRedirect, false, 48299, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		MsgReadedNotifyRespVo notifyRespVo = (MsgReadedNotifyRespVo) baseRespDataVo;
		PatchProxyResult notifyProxyResult = PatchProxy.proxy(new Object[]{notifyRespVo}, this, changeQuickRedirect, false, 48297, new Class[]{MsgReadedNotifyRespVo.class}, Boolean.TYPE);
		if (notifyProxyResult.isSupported) {
			handled = (Boolean) notifyProxyResult.result;
		} else if (notifyRespVo != null && notifyRespVo.getFromUid() > 0 && notifyRespVo.getTime() > 0) {
			ZLog.debug("receive msg readed notify");
			markReadedAndNotify(notifyRespVo.getFromUid(), notifyRespVo.getTime());
		}
		return handled;
	}

	/**
	 * ChatMessageNotifyHandler calls this public method directly, without the positive checks
	 * above. The database update is issued before the notification task is posted.
	 */
	public void markReadedAndNotify(long fromUid, long time) {
		if (PatchProxy.proxy(new Object[]{fromUid, time}, this, changeQuickRedirect, false, 48298, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		ZLog.debug("set msg readed and send notify");
		MessageDbManager.getInstance().setReadByUid(fromUid, time);
		MessageNotifier notifier = MessageNotifier.getInstance();
		// The task is posted only when MessageNotifier's patch proxy declines the call, so a
		// patched notifier replaces the main-thread dispatch.
		if (!PatchProxy.proxy(new Object[]{fromUid, time}, notifier, MessageNotifier.changeQuickRedirect, false, 48232, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
			AsyncExecutor.getInstance().postToMain(new MessageReadTask(notifier, fromUid, time));
		}
	}

	@Override
	public void onError(IException e) {
	}
}
