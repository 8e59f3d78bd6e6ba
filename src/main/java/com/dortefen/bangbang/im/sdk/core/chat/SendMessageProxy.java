package com.dortefen.bangbang.im.sdk.core.chat;

import com.belnotec.bean.message.SendMessageRequest;
import com.belnotec.logic.IMManager;
import com.belnotec.logic.ResultCallback;
import com.dortefen.bangbang.im.sdk.core.common.service.MessageCache;
import com.dortefen.bangbang.im.sdk.core.common.session.LoginUserManager;
import com.dortefen.bangbang.im.sdk.core.common.server.TimeUtil;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.ConversationDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.IMUserDaoMgr;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;
import com.dortefen.bangbang.im.sdk.c.SdkLogger;
import com.dortefen.bangbang.im.sdk.util.MessageXml;
import com.dortefen.bangbang.im.sdk.util.StringUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * Builds local Message rows, stores them and their conversation, then hands them to the message
 * logic. Send results come back through SendResponseHandler and reach every registered listener.
 */
public class SendMessageProxy {
	
	/**
	 * Every error and success path reports through this one dispatcher, which forwards the event
	 * to each callback in listeners.
	 */
	static SendMsgCallback listener = new ListenerDispatcher();
	/**
	 * Guarded by the SendMessageProxy class lock, which both the static synchronized methods and
	 * ListenerDispatcher take.
	 */
	static List listeners = new LinkedList();

	private static ResultCallback sendCallback = new SendResponseHandler();
	
	/**
	 * Null and duplicate callbacks are ignored, so a callback is notified at most once per event.
	 */
	public synchronized static void addListener(SendMsgCallback cb) {
		if (cb != null && !listeners.contains(cb)) {
			listeners.add(cb);
		}
	}
	
	public synchronized static void removeListener(SendMsgCallback cb) {
		if (cb != null) {
			listeners.remove(cb);
		}
	}
	
	private static long getRequestMsgId(SendParams params) {
		return params == null ? 0 : params.getMsgId();
	}
	
	/**
	 * Gives 0 when the message or its id is null, so an error can still be reported.
	 */
	private static long getMessageMsgId(Message message) {
		return message == null || message.getMsgid() == null ? 0 : message.getMsgid();
	}
	
	private String resolveFromName(SendParams params) {
		String fromName;
		if (params != null
				&& (fromName = params.getFromName()) != null
				&& fromName.length() > 0) {
			return fromName;
		}
		
		return LoginUserManager.getInstance().getUserName();
	}
	
	/**
	 * params must not be null. A fromUid of 0 or less falls back to the logged-in user id.
	 */
	private Long resolveFromUid(SendParams params) {
		return 0 < params.getFromUid() ? params.getFromUid() : LoginUserManager.getInstance().getUserId();
	}
	
	private void fillMessageFromParams(Message msg, SendParams params) {		
		// Ids and times of 0 or less are replaced. sendText and sendCustom already reject a msgId
		// of 0, but createImageMessage does not check it.
		msg.setMsgid(0 < params.getMsgId() ? params.getMsgId() : TimeUtil.now());
		msg.setTime(0 < params.getTime() ? params.getTime() : System.currentTimeMillis());
		
		msg.setFromuid(resolveFromUid(params));
		msg.setFromName(resolveFromName(params));
		msg.setTouid(params.getToUid());
		msg.setToName(params.getToName());
	}

	/**
	 * Returns false when the user DAO is not initialised or the conversation or message DAO is
	 * missing. Listeners then get error 4 under the message id, or 0 when message is null.
	 */
	static boolean checkDaoReady(Message message) {
		if (!IMUserDaoMgr.getInstance().isInitial()
				|| IMUserDaoMgr.getInstance().getConversationDao() == null
				|| IMUserDaoMgr.getInstance().getMessageDao() == null) {
			SendMessageProxy.listener.onSendError(getMessageMsgId(message),
					new SendMsgException(4));
			return false;
		}
		return true;
	}
	
	private void sendRequest(Message message, final int responseErrorCode) {
		// The pending entry is registered before the request goes out, so the response handler's
		// removePending can find it by id.
		MessageCache.getInstance().addPending(getMessageMsgId(message), message, listener);
		
		SendMessageRequest request = new SendMessageRequest();
		request.createCharMessageRequest( message.getMsgid(),  message.getTouid(),
				message.getFromuid(),  message.getText(),
				message.getContent());
		SdkLogger.debug("SendMessageProxy", "sendMessage: " + message.getMsgid());
		
		IMManager.getInstance().messageLogic.sendMessage(
				request,
				sendCallback,
				responseErrorCode);
	}

	/**
	 * Rejects a zero toUid or msgId and an empty toName or text with error 0. The row and
	 * conversation are written before sending, so status updates by id from the response have a
	 * row to change.
	 */
	public void sendText(SendParams params) {
		if (params == null
				|| params.getToUid() == 0 || StringUtil.isEmpty2(params.getToName())
				|| StringUtil.isEmpty2(params.getText())
				|| params.getMsgId() == 0) {
			SdkLogger.debug("SendMessageProxy", "SendMsgParams Error");
			listener.onSendError(getRequestMsgId(params), new SendMsgException(0));
			return;
		}
		
		Message msg = new Message();
		fillMessageFromParams(msg, params);
		msg.setIsrecrived(false);
		msg.setText(params.getText());
		msg.setType(1);
		msg.setStatus(1);
		msg.setContent(MessageXml.buildMessageXml(msg.getFromName(), params));
		// Checked after building, so the error carries this message's id.
		if (!checkDaoReady(msg)) {
			return;
		}
		MessageDaoMgr.getInstance().insertOrReplace(msg);
		ConversationDaoMgr.getInstance().updateConversation(msg, false);
		
		sendMessage(msg);
	}

	public void resendById(long msgId) {
		// The DAO is needed for the lookup. On failure, error 4 is reported with id 0.
		if (!checkDaoReady(null)) {
			return ;
		}
		Message msg = MessageDaoMgr.getInstance().queryMessageById(msgId);
		resendMessage(msg);
	}
	
	/**
	 * A null message reports error 0 with id 0. Status is reset to 1 and saved before the request
	 * is sent again.
	 */
	public void resendMessage(Message message) {		
		if (message == null) {
			listener.onSendError(0, new SendMsgException(0));
			return;
		}
		
		if (!checkDaoReady(message)) {
			return;
		}
		
		message.setStatus(1);
		
		MessageDaoMgr.getInstance().updateMessageStatusById(message.getMsgid(), message.getStatus());
		sendMessage(message);
	}
	
	/**
	 * Same checks and storage as sendText, but with type 8 and response error code 7 instead of 1.
	 */
	public void sendCustom(SendParams params) {
		if (params == null
				|| params.getToUid() == 0 || StringUtil.isEmpty2(params.getToName())
				|| StringUtil.isEmpty2(params.getText())
				|| params.getMsgId() == 0) {
			SdkLogger.debug("SendMessageProxy", "SendMsgParams Error");
			listener.onSendError(getRequestMsgId(params), new SendMsgException(0));
			return;
		}
		
		Message msg = new Message();
		fillMessageFromParams(msg, params);
		msg.setIsrecrived(false);
		msg.setText(params.getText());
		msg.setType(8);
		msg.setStatus(1);
		msg.setContent(MessageXml.buildMessageXml(msg.getFromName(), params));
		if (!checkDaoReady(msg)) {
			return;
		}
		MessageDaoMgr.getInstance().insertOrReplace(msg);
		ConversationDaoMgr.getInstance().updateConversation(msg, false);
		
		sendRequest(msg, 7);
	}
	
	public void sendMessage(Message message) {
		sendRequest(message, 1);		
	}
	

	/**
	 * Builds and stores an image message but does not send it. A width or height of 0 or less
	 * becomes 100, so 0 x 480 gives 100 x 480. If the DAO is not ready, the unsaved message is
	 * still returned.
	 */
	public Message createImageMessage(ImageSendRequest sendRequest) {
		String md5 = sendRequest.getMd5();
		String path = sendRequest.getPath();
		//错误处理
		int w = sendRequest.getWidth();
		int h = sendRequest.getHeight();
		w = w > 0 ? w : 100;
		h = h > 0 ? h : 100;

		Message msg = new Message();
		fillMessageFromParams(msg, sendRequest);
		msg.setIsrecrived(false);
		msg.setType(2);
		msg.setStatus(1);
		msg.setText("[图片消息]");
		msg.setMd5(md5);
		msg.setPath(path);
		msg.setContent(MessageXml.buildCaptureImageXml(resolveFromName(sendRequest), md5, w, h,
				sendRequest));
		
		if (!checkDaoReady(null)) {
			return msg;
		}
		MessageDaoMgr.getInstance().insertOrReplace(msg);
		ConversationDaoMgr.getInstance().updateConversation(msg, false);
		
		return msg;
	}

	/**
	 * size must hold at least two entries: width, then height. Returns false for a null message or
	 * when the DAO is not ready.
	 */
	public boolean updateImageContent(Message msg, int[] size) {
		if (msg == null) {
			return false;
		}
		if (!checkDaoReady(msg)) {
			return false;
		}

		msg.setStatus(1);
		msg.setContent(MessageXml.buildCaptureImageXml(msg.getFromName(), msg.getMd5(),
				size[0], size[1], null));
		MessageDaoMgr.getInstance().updateMessage(msg);
		return true;
	}

	
	/**
	 * Runs in the background. Marks fromId's status-1 messages older than rel milliseconds as
	 * status 4.
	 */
	public void expireMessages(long fromId, long rel) {
		new ExpireMessagesTask(this, rel, fromId).execute();
	} 

}
