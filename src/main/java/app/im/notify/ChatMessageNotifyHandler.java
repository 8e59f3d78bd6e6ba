/*
 * Turns chat message notifications for the ZZ_NOTIFY command into local messages. handleResponse
 * builds a MessageVo from the CZZSendMsgNotify and skips it if its client id is already stored.
 * Otherwise it saves the message, tells MessageNotifier, may mark the conversation read through
 * MsgReadedNotifyHandler, and acknowledges the server id with an AckGetMessageRequest. The handler
 * is a lazily created singleton, and every ack reports to its shared msgListener field. Each entry
 * point first asks the patch proxy, and a supported proxy result replaces the method's own work.
 */
package app.im.notify;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.AckGetMessageRespVo;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.api.respmsg.NotifyRespVo;
import com.ralsavex.im.module.data.pb.CZZSendMsgNotify;
import com.ralsavex.im.module.interf.IException;
import com.ralsavex.im.module.interf.IMsgListener;
import com.ralsavex.im.sdk.db.bean.MessageVo;

import im.notify.dispatch.MessageNotifier;
import im.socket.listener.BaseMsgListener;
import im.command.ApiCommand;
import im.command.CommandRegistry;
import im.message.parser.MessageXmlParser;
import im.support.MessageConverter;
import im.support.NumberUtils;
import app.im.db.manager.MessageDbManager;
import app.im.session.UserInfo2;
import app.im.request.AckGetMessageRequest;
import app.im.request.RequestFactory;
import app.log.ZLog;

/**
 * 聊天消息通知解析器
 *
 */
public class ChatMessageNotifyHandler extends BaseMsgListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	public static volatile ChatMessageNotifyHandler instance;

	/**
	 * Double-checked creation: the second null check inside the class lock stops two racing
	 * threads from each building an instance, and the volatile field publishes the finished object
	 * to other threads.
	 */
	public static ChatMessageNotifyHandler getInstance() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48289, new Class[0], ChatMessageNotifyHandler.class);
		if (proxy.isSupported) {
			return (ChatMessageNotifyHandler) proxy.result;
		}
		if (instance == null) {
			synchronized (ChatMessageNotifyHandler.class) {
				if (instance == null) {
					instance = new ChatMessageNotifyHandler();
				}
			}
		}
		return instance;
	}

	@Override
	public ApiCommand getCmd() {
		return CommandRegistry.ZZ_NOTIFY;
	}

	@Override
	public boolean handleResponse(BaseRespDataVo baseRespDataVo) {
		// Stays true for every notify this method processes itself, including null or empty ones;
		// only a supported proxy result at the next stage replaces it.
		boolean handled = true;
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{baseRespDataVo}, this, changeQuickRedirect, false, 48291, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
		if (proxy.isSupported) {
			return (Boolean) proxy.result;
		}
		NotifyRespVo notifyRespVo = (NotifyRespVo) baseRespDataVo;
		PatchProxyResult notifyProxy = PatchProxy.proxy(new Object[]{notifyRespVo}, this, changeQuickRedirect, false, 48290, new Class[]{NotifyRespVo.class}, Boolean.TYPE);
		if (notifyProxy.isSupported) {
			handled = (Boolean) notifyProxy.result;
		} else if (notifyRespVo != null && notifyRespVo.getNotifyRespVo() != null) {
			ZLog.debug("receive chat message notify");
			CZZSendMsgNotify czzSendMsgNotify = notifyRespVo.getNotifyRespVo();
			PatchProxyResult convertProxy = PatchProxy.proxy(new Object[]{czzSendMsgNotify}, null, MessageConverter.changeQuickRedirect, true, 48935, new Class[]{CZZSendMsgNotify.class}, MessageVo.class);
			MessageVo messageVo;
			if (convertProxy.isSupported) {
				messageVo = (MessageVo) convertProxy.result;
			} else {
				// Convert the notify into a local message
				messageVo = new MessageVo();
				messageVo.setClientId(czzSendMsgNotify.client_msg_id);
				messageVo.setServerId(czzSendMsgNotify.msg_id);
				// The direction comes from comparing the sender with the logged-in uid. With
				// logged-in uid 100, a notify from 100 to 200 becomes target 200 and not received.
				// A notify from 200 to 100 becomes target 200 and received.
				if (czzSendMsgNotify.from_uid.longValue() == UserInfo2.getInstance().uid) {
					messageVo.setTargetUid(czzSendMsgNotify.to_uid);
					messageVo.setIsReceived(Boolean.FALSE);
				} else {
					messageVo.setTargetUid(czzSendMsgNotify.from_uid);
					messageVo.setIsReceived(Boolean.TRUE);
				}
				// Received messages get read status 1 and outgoing ones get send status 4; the
				// other status stays unset.
				if (messageVo.getIsReceived()) {
					messageVo.setReadStatus(1);
				} else {
					messageVo.setSendStatus(4);
				}
				messageVo.setTime(czzSendMsgNotify.time);
				messageVo.setOriginalContent(czzSendMsgNotify.msg_data);
				// The parser is given this same MessageVo after msg_data has been stored on it.
				new MessageXmlParser(messageVo).parse();
			}
			// Deduplicates on client id: a notify whose client id is already in the database is
			// neither saved, announced nor acknowledged again.
			if (!MessageDbManager.getInstance().isMsgExist(messageVo.getClientId())) {
				MessageDbManager.getInstance().saveMessage(messageVo, true, true);
				MessageNotifier.getInstance().notifyReceived(messageVo);
				// The null checks keep the Boolean and Integer unboxing from throwing. Only
				// received messages whose type is set and is not 8 mark the peer's messages read
				// up to this message's time.
				if (messageVo.getIsReceived() != null && messageVo.getIsReceived() && messageVo.getType() != null && 8 != messageVo.getType().intValue()) {
					MsgReadedNotifyHandler.getInstance().markReadedAndNotify(NumberUtils.toLong(messageVo.getTargetUid()), NumberUtils.toLong(messageVo.getTime()));
				}
				// The ack carries the server message id, names the peer as toUid, and uses the
				// logged-in uid as both fromUid and uid.
				AckGetMessageRequest requestMessage = RequestFactory.newAckGetMessage();
				requestMessage.toUid = messageVo.getTargetUid();
				requestMessage.fromUid = UserInfo2.getInstance().uid;
				requestMessage.msgId = messageVo.getServerId();
				requestMessage.uid = UserInfo2.getInstance().uid;
				requestMessage.listener = msgListener;
				requestMessage.send();
			}
		}
		return handled;
	}

	/**
	 * Unless the patch proxy answers, onGetMessage returns false and onError does nothing, so ack
	 * replies and failures have no effect here.
	 */
	public IMsgListener<AckGetMessageRespVo> msgListener = new IMsgListener<AckGetMessageRespVo>() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public boolean onGetMessage(AckGetMessageRespVo ackGetMessageRespVo) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ackGetMessageRespVo}, this, changeQuickRedirect, false, 48292, new Class[]{BaseRespDataVo.class}, Boolean.TYPE);
			if (proxy.isSupported) {
				return (Boolean) proxy.result;
			}
			return false;
		}

		@Override
		public void onError(IException e) {
		}
	};


	@Override
	public void onError(IException e) {
	}
}
