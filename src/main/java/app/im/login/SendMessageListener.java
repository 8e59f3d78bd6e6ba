/*
 * Handles the reply to one sent ordinary message. It records the outcome on the message row, keeps
 * the matching contact in step, and tells MessageNotifier whether the send failed or succeeded.
 * Both callbacks work on the single MessageVo given at construction and change it in place.
 */
package app.im.login;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.api.respmsg.SendMessageRespVo;
import com.ralsavex.im.module.excep.SocketErrorException;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.sdk.db.bean.ContactsVo;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.notify.dispatch.MessageNotifier;
import im.notify.dispatch.MessageSendSuccessTask;
import app.im.db.manager.ContactsCache;
import app.im.db.manager.MessageDbManager;
import im.support.AsyncExecutor;

public class SendMessageListener implements IMsgListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * onGetMessage overwrites this object's time, risk tip, server id and status before it is
	 * stored.
	 */
	public final MessageVo message;

	/**
	 * The sender argument is not kept.
	 */
	public SendMessageListener(MessageRequestSender sender, MessageVo messageVo) {
		this.message = messageVo;
	}

	@Override
	public void onError(IException iException) {
		if (!PatchProxy.proxy(new Object[]{iException}, this, changeQuickRedirect, false, 48552, new Class[]{IException.class}, Void.TYPE).isSupported) {
			// An error marks the stored message with send status 2 before observers hear of the
			// failure.
			MessageDbManager.getInstance().updateSendStatus(this.message, 2);
			MessageNotifier.getInstance().notifySendFailed(this.message, iException);
		}
	}

	@Override
	public boolean onGetMessage(BaseRespDataVo vo) {
		boolean handled = true;
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 48553, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
		if (proxy.isSupported) {
			return ((Boolean) proxy.result).booleanValue();
		}
		SendMessageRespVo sendMessageRespVo = (SendMessageRespVo) vo;
		PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{sendMessageRespVo}, this, changeQuickRedirect, false, 48551, new Class[]{SendMessageRespVo.class}, Boolean.TYPE);
		if (proxy2.isSupported) {
			handled = ((Boolean) proxy2.result).booleanValue();
		} else {
			// The status defaults to 2 and stays 2 for a null response or for uiCode 2.
			int sendStatus = 2;
			if (sendMessageRespVo == null) {
				MessageDbManager.getInstance().updateSendStatus(this.message, 2);
				MessageNotifier notifier = MessageNotifier.getInstance();
				MessageVo messageVo = this.message;
				SocketErrorException socketErrorException = new SocketErrorException("send message resp is null", -202);
				notifier.notifySendFailed(messageVo, socketErrorException);
			} else {
				// The server's time, content and server id replace the local values before the
				// status is chosen.
				this.message.setTime(sendMessageRespVo.getMsgTime());
				this.message.setRiskTipJson(sendMessageRespVo.getMsgContent());
				this.message.setServerId(sendMessageRespVo.getServerMsgId());
				// uiCode maps to status as follows: 1 gives 7, 2 keeps 2, and any other value,
				// such as 0 or 3, gives 4.
				if (sendMessageRespVo.getUiCode() == 1) {
					sendStatus = 7;
				} else if (sendMessageRespVo.getUiCode() != 2) {
					sendStatus = 4;
				}
				this.message.setSendStatus(sendStatus);
				MessageDbManager.getInstance().insertOrReplaceMsg(this.message);
				ContactsVo queryContactByUid = ContactsCache.getInstance().queryContactByUid(this.message.getTargetUid());
				// If the contact's latest message is this one (its messageId equals clientId),
				// only the contact's time is updated. Otherwise, including when the contact or
				// either id is null, saveMessage runs with both flags true.
				if (queryContactByUid == null || queryContactByUid.getMessageId() == null || this.message.getClientId() == null || queryContactByUid.getMessageId().longValue() != this.message.getClientId().longValue()) {
					MessageDbManager.getInstance().saveMessage(this.message, true, true);
				} else {
					queryContactByUid.setTime(sendMessageRespVo.getMsgTime());
					ContactsCache.getInstance().replaceContacts(queryContactByUid, true);
				}
				MessageNotifier notifier = MessageNotifier.getInstance();
				MessageVo sentMessage = this.message;
				// The success notice is posted as a MessageSendSuccessTask, unless a patch on
				// MessageNotifier replaces it.
				if (!PatchProxy.proxy(new Object[]{sentMessage}, notifier, MessageNotifier.changeQuickRedirect, false, 48229, new Class[]{MessageVo.class}, Void.TYPE).isSupported) {
					AsyncExecutor.getInstance().post(new MessageSendSuccessTask(notifier, sentMessage));
				}
			}
		}
		// Without a patch, this is always true.
		return handled;
	}
}
