/*
 * Models an order card in the chat, whose order fields are read by Gson from the message's content
 * JSON. generate parses the content, uses an empty object when parsing yields null, then overlays
 * the stored record through init, which fixes the type to TYPE_MIDDLE_ORDER.
 */
package com.dortefen.ralsavex.vo.chat.adapter;

import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.utils.GsonUtils;

public class ChatOrderMsgVo extends ChatMessageVo {
	
	private String orderId;
	private String fromId;
	private String infoId;
	private String statusText;
	private String operationText;
	private String pic;
	private long latestOpTime;

	public static ChatOrderMsgVo generate(final Message message) {
		ChatOrderMsgVo der = null;
		// A null message gets an empty object and skips init, so its type is not set to
		// TYPE_MIDDLE_ORDER.
		if(message == null){
			der = new ChatOrderMsgVo();
		}else{
			der = parseJson(message.getContent());
			if(der == null){
				der = new ChatOrderMsgVo();
			}
			der.init(message);
		}
		return der;
	}
	
	public static ChatOrderMsgVo parseJson(final String json){
		return GsonUtils.fromJson(json, ChatOrderMsgVo.class);
	}
	
	/**
	 * Unlike the base init, this sets text and image path but no sender id, read status or notice,
	 * and ignores the stored type.
	 */
	@Override
	public void init(final Message message) {
		setMessageId(valueOf(message.getMsgid()));
		setToUid(valueOf(message.getTouid()));
		setMessageTime(valueOf(message.getTime()));
		setMessageContent(message.getText());
		setImagePath(message.getPath());
		setMessageType(TYPE_MIDDLE_ORDER);
		setMessageStatus(valueOf(message.getStatus()));
		setXmlContent(message.getContent());
	}
	
	public String getOrderId() {
		return orderId;
	}

	public String getFromId() {
		return fromId;
	}

	public String getInfoId() {
		return infoId;
	}

	public String getStatusText() {
		return statusText;
	}

	public String getOperationText() {
		return operationText;
	}

	public String getPic() {
		return pic;
	}

	public long getLatestOpTime() {
		return latestOpTime;
	}

}
