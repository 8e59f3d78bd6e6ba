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
import com.dortefen.bangbang.im.sdk.core.chat.vo.MsgExtVideo;
import com.dortefen.bangbang.im.sdk.utils.ChatImageUtils;
import com.dortefen.bangbang.im.sdk.utils.GsonUtils;
import com.dortefen.bangbang.im.sdk.utils.MessageXMLUtil;
import com.dortefen.bangbang.im.sdk.utils.MessageXmlGenerator;

import java.util.HashMap;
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

	/**
	 * An OnSendMessageListener hears the same events: onSendMsgSuccess when the message went out,
	 * onReceiveMsgResponse with the server's answer, onSendMsgFailed on failure. Added at most once.
	 */
	public static void addListener(OnSendMessageListener listener) {
		if (listener != null) {
			addListener(new SendMessageListenerAdapter(listener));
		}
	}

	public static void removeListener(OnSendMessageListener listener) {
		if (listener != null) {
			removeListener(new SendMessageListenerAdapter(listener));
		}
	}

	/**
	 * Set by the first chat page that adds its shared result handler, so the handler is added once
	 * per process.
	 */
	private static volatile boolean initialized;

	public static boolean isInitialized() {
		return initialized;
	}

	public static void setInitialized(boolean value) {
		initialized = value;
	}

	private static volatile SendMessageProxy sInstance;

	/** A shared proxy for callers that keep none of their own (the proxy holds no per-caller state). */
	public static SendMessageProxy getInstance() {
		if (sInstance == null) {
			synchronized (SendMessageProxy.class) {
				if (sInstance == null) {
					sInstance = new SendMessageProxy();
				}
			}
		}
		return sInstance;
	}

	/**
	 * Marks the messages of fromUid still sending (status 1) after maxAgeMillis as failed; see
	 * expireMessages.
	 */
	public void checkMessageSendingFail(long fromUid, long maxAgeMillis) {
		expireMessages(fromUid, maxAgeMillis);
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
		
		if (!checkDaoReady(msg)) {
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

	/**
	 * The chat page's SendMsgParams as the SendParams the send paths take: the message time, the
	 * text and the user data (extras) carried over.
	 */
	private static SendParams toSendParams(SendMsgParams params) {
		SendParams out = new SendParams();
		out.setMsgId(params.getMsgId());
		out.setTime(params.getMsgTime());
		out.setFromUid(params.getFromUid());
		out.setFromName(params.getFromName());
		out.setToUid(params.getToUid());
		out.setToName(params.getToName());
		out.setText(params.getMessageText());
		if (params.getUserData() != null) {
			out.setExtras(new HashMap(params.getUserData()));
		}
		return out;
	}

	/** A text message (type 1); the checks of sendText apply. */
	public void sendTextMessage(SendMsgParams params) {
		if (params == null) {
			listener.onSendError(0, new SendMsgException(0));
			return;
		}
		sendText(toSendParams(params));
	}

	/** The greeting a buyer sends from a goods page: a custom message (type 8), as sendCustom. */
	public void sendHelloMessage(SendMsgParams params) {
		if (params == null) {
			listener.onSendError(0, new SendMsgException(0));
			return;
		}
		sendCustom(toSendParams(params));
	}

	/**
	 * Fills in the sender and the id and time of a new message the way fillMessageFromParams does,
	 * so the XML builders that read the params see the same values as the stored row.
	 */
	private Message newMessage(SendMsgParams params, int type, int status, String text) {
		SendParams base = toSendParams(params);
		Message msg = new Message();
		fillMessageFromParams(msg, base);
		params.setMsgId(msg.getMsgid());
		params.setMsgTime(msg.getTime());
		params.setFromUid(msg.getFromuid());
		params.setFromName(msg.getFromName());
		msg.setIsrecrived(false);
		msg.setType(type);
		msg.setStatus(status);
		msg.setText(text);
		return msg;
	}

	/** A face (sticker) message, type 9: stored, then sent. A face without a face id is rejected with error 0. */
	public void sendFaceMessage(SendMsgFaceParams params) {
		if (params == null || params.getToUid() == 0 || StringUtil.isEmpty2(params.getSid())) {
			listener.onSendError(params == null ? 0 : params.getMsgId(), new SendMsgException(0));
			return;
		}
		Message msg = newMessage(params, 9, 1,
				StringUtil.isEmpty2(params.getMessageText()) ? params.getName() : params.getMessageText());
		msg.setContent(MessageXMLUtil.createFaceMessage(params));
		if (!checkDaoReady(msg)) {
			return;
		}
		MessageDaoMgr.getInstance().insertOrReplace(msg);
		ConversationDaoMgr.getInstance().updateConversation(msg, false);
		sendMessage(msg);
	}

	/**
	 * Sends the stored image message msgId once its picture is uploaded (see saveUploadedImage).
	 * A message that is not stored is reported with error 0.
	 */
	public void sendImageMessage(long msgId) {
		if (!checkDaoReady(null)) {
			return;
		}
		Message msg = MessageDaoMgr.getInstance().queryMessageById(msgId);
		if (msg == null) {
			listener.onSendError(msgId, new SendMsgException(0));
			return;
		}
		msg.setStatus(1);
		MessageDaoMgr.getInstance().updateMessage(msg);
		sendMessage(msg);
	}

	/**
	 * Writes the uploaded picture's md5 and url into the stored image message msgId: its md5 field
	 * becomes the {"md5","url"} JSON and its capimg tag gets the url, the rest of the XML (the user
	 * data) is kept. False when there is no such message.
	 */
	public static boolean saveUploadedImage(long msgId, String md5, String url) {
		Message msg = MessageDaoMgr.getInstance().queryMessageById(msgId);
		if (msg == null) {
			return false;
		}
		String oldMd5 = msg.onlyMd5() ? msg.getMd5() : msg.getPicMd5();
		String picMd5 = StringUtil.isEmpty2(md5) ? oldMd5 : md5;
		msg.setMd5(ChatImageUtils.generateMd5Json(picMd5, url));
		String content = msg.getContent();
		int[] size = readImageSize(content);
		String tag = "<capimg" + (StringUtil.isEmpty2(picMd5) ? "" : " s=\"" + picMd5 + "\"")
				+ " w=\"" + size[0] + "\" h=\"" + size[1] + "\""
				+ (StringUtil.isEmpty2(url) ? "" : " url=\"" + MessageXMLUtil.escapeSymbols(url) + "\"") + " />";
		if (content != null && content.contains("<capimg")) {
			msg.setContent(content.replaceFirst("<capimg[^>]*/>", java.util.regex.Matcher.quoteReplacement(tag)));
		} else {
			msg.setContent(MessageXMLUtil.createImageMessage(msg.getFromName(), picMd5, url, size[0], size[1], null));
		}
		return MessageDaoMgr.getInstance().updateMessage(msg);
	}

	/** The w and h of the capimg tag, 100 each when missing. */
	private static int[] readImageSize(String content) {
		int[] size = {100, 100};
		if (content == null) {
			return size;
		}
		java.util.regex.Matcher w = java.util.regex.Pattern.compile("<capimg[^>]*\\sw=\"(\\d+)\"").matcher(content);
		java.util.regex.Matcher h = java.util.regex.Pattern.compile("<capimg[^>]*\\sh=\"(\\d+)\"").matcher(content);
		if (w.find()) {
			size[0] = Integer.parseInt(w.group(1));
		}
		if (h.find()) {
			size[1] = Integer.parseInt(h.group(1));
		}
		return size;
	}

	/**
	 * Builds and stores a video message (type 13) while its files upload: status 101, the video
	 * details as JSON in md5 and a zzvideo tag in the XML. Not sent: updateVideoMessage fills in the
	 * urls afterwards. The unsaved message is returned when the database is not ready.
	 */
	public Message createVideoMessage(SendMsgVideoParams params) {
		MsgExtVideo video = params.getExtVideo() == null ? new MsgExtVideo() : params.getExtVideo();
		Message msg = newMessage(params, 13, 101, "[视频消息]");
		msg.setPath(video.getVideoPath());
		msg.setMd5(GsonUtils.toJson(video));
		msg.setContent(new MessageXmlGenerator(params).addTag(new MessageXmlGenerator.TagVideo(video)).build());
		if (!checkDaoReady(msg)) {
			return msg;
		}
		MessageDaoMgr.getInstance().insertOrReplace(msg);
		ConversationDaoMgr.getInstance().updateConversation(msg, false);
		return msg;
	}

	/**
	 * Puts the uploaded video's details (with its urls) and the new time into the stored video
	 * message msgId, status 1, ready for sendMessage. Null when it is not stored or the database is
	 * not ready.
	 */
	public Message updateVideoMessage(long msgId, long msgTime, MsgExtVideo video) {
		if (video == null || !checkDaoReady(null)) {
			return null;
		}
		Message msg = MessageDaoMgr.getInstance().queryMessageById(msgId);
		if (msg == null) {
			return null;
		}
		msg.setTime(0 < msgTime ? msgTime : System.currentTimeMillis());
		msg.setStatus(1);
		msg.setMd5(GsonUtils.toJson(video));
		String tag = new MessageXmlGenerator.TagVideo(video).generate();
		String content = msg.getContent();
		if (content != null && content.contains("<zzvideo")) {
			msg.setContent(content.replaceFirst("<zzvideo[^>]*/>", java.util.regex.Matcher.quoteReplacement(tag)));
		} else {
			SendMsgParams params = new SendMsgParams();
			params.setFromName(msg.getFromName());
			msg.setContent(new MessageXmlGenerator(params).addTag(new MessageXmlGenerator.TagVideo(video)).build());
		}
		if (!MessageDaoMgr.getInstance().updateMessage(msg)) {
			return null;
		}
		ConversationDaoMgr.getInstance().updateConversation(msg, false);
		return msg;
	}

}
