/*
 * Builds an outgoing message request. One of three create methods fills the fields for a text,
 * picture or audio message, and the getters read them back. Each create method copies the message
 * id into mTime, so getTime and getMessageID return the same value. Fields that a create method
 * does not assign keep their earlier or default values, so calling two create methods on one
 * instance leaves fields from both.
 */
package com.belnotec.bean.message;

import com.belnotec.bean.BaseCallbackEntity;

/**
 * 发送消息类
 */
public class SendMessageRequest extends BaseCallbackEntity {

	private static final long serialVersionUID = -3992383171818234795L;

	// 消息ID
	private long mMessageID;
	// 1：文字，2：图片
	private int mMessageType;
	// 取消息ID的值
	private long mTime;
	// 对方的UID
	private long mToUID;
	// 自己的UID
	private long mFromUID;
	// 聊天的消息
	private String mMessage;
	// 消息内容
	private String mMessageContent;
	// 图片名称
	private String mPicName;
	public String mToName;
	private String mMD5;
	private long mAudioTime;

	public long getMessageID() {
		return mMessageID;
	}

	public int getMessageType() {
		return mMessageType;
	}

	public long getTime() {
		return mTime;
	}

	public long getToUID() {
		return mToUID;
	}

	public long getFromUID() {
		return mFromUID;
	}

	public String getMessage() {
		return mMessage;
	}

	public String getMessageContent() {
		return mMessageContent;
	}

	public String getmPicName() {
		return mPicName;
	}

	public String getMd5() {
		return mMD5;
	}

	public long getAudioTime() {
		return mAudioTime;
	}

	/**
	 * 自己对服务器创建发送文字消息请求
	 */
	public void createCharMessageRequest(long messageID, long toUID,
			long fromUID, String messageContent, String message) {
		this.mMessageID = messageID;
		// Type 1 marks a text message; only this method sets mMessageContent.
		this.mMessageType = 1;
		this.mTime = this.mMessageID;
		this.mToUID = toUID;
		this.mFromUID = fromUID;
		this.mMessageContent = messageContent;
		this.mMessage = message;
	}

	/**
	 * 自己对服务器创建发送图片消息请求
	 */
	public void createPictrueMessageRequest(long messageID, long toUID,
			long fromUID, String md5, String message) {
		this.mMessageID = messageID;
		this.mMessageType = 2;
		this.mTime = this.mMessageID;
		this.mToUID = toUID;
		this.mFromUID = fromUID;
		// 图片需要传图片名
		this.mPicName = md5 + ".jpg";
		this.mMessage = message;
		this.mMD5 = md5;
	}

	public void createAudioMessageRequest(long messageID, long toUID,
			long fromUID, String md5, String message, long audioTime) {
		this.mMessageID = messageID;
		// Sets type 2, the same value the picture request uses. It leaves mPicName and
		// mMessageContent unset, and only this method fills mAudioTime.
		this.mMessageType = 2;
		this.mTime = this.mMessageID;
		this.mToUID = toUID;
		this.mFromUID = fromUID;
		this.mMD5 = md5;
		this.mMessage = message;
		this.mAudioTime = audioTime;
	}
}
