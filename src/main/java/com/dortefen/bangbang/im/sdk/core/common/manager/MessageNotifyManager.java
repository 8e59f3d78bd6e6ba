/*
 * Carries received messages over the MESSAGE channel to a MessageReceiver. Each static send method
 * stamps the entity with one MessageNotifyKey, skips null entities, and posts it to NotifyManager.
 * dispatch, run on the UI thread via the base class, matches that key and casts the entity's
 * object to the type its callback expects. That is Message for text, image, video and audio,
 * SystemMsg for push, and CZZMsgReadedNotify for read receipts. The object stored must match the
 * key, or the cast fails at dispatch.
 */
package com.dortefen.bangbang.im.sdk.core.common.manager;

import com.belnotec.protocol.Msg;
import com.ralsavex.im.module.data.pb.CZZMsgReadedNotify;
import com.dortefen.bangbang.im.sdk.core.common.NotifyEntity;
import com.dortefen.bangbang.im.sdk.core.common.NotifyManager;
import com.dortefen.bangbang.im.sdk.core.common.receiver.MessageReceiver;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.SystemMsg;

/**
 * 消息通知管理器 主要是正常消息的分发处理
 * 
 * 
 */
public class MessageNotifyManager extends BaseNotifyManager {

	/**
	 * Every send method in this class posts on this one channel.
	 */
	private static final BaseNotifyManager.NotifyType NOTIFY_TYPE = BaseNotifyManager.NotifyType.MESSAGE;

	/**
	 * systemMsg
	 */
	public static void sendPushNotify(NotifyEntity entity) {
		if (entity != null) {
			// The key is overwritten, so any key the caller set beforehand is replaced.
			entity.setNotifyKey(MessageNotifyKey.MESSAGE_RECEIVER_PUSH
					.getValue());
			NotifyManager.getInstance().send(NOTIFY_TYPE.getValue(), entity);
		}
	}

	/**
	 * text
	 */
	public static void sendTextNotify(NotifyEntity entity) {
		if (entity != null) {
			entity.setNotifyKey(MessageNotifyKey.MESSAGE_RECEIVER_TEXT
					.getValue());
			NotifyManager.getInstance().send(NOTIFY_TYPE.getValue(), entity);
		}
	}

	/**
	 * Image
	 */
	public static void sendImageNotify(NotifyEntity entity) {
		if (entity != null) {
			entity.setNotifyKey(MessageNotifyKey.MESSAGE_RECEIVER_IMAGE
					.getValue());
			NotifyManager.getInstance().send(NOTIFY_TYPE.getValue(), entity);
		}
	}

	/**
	 * Audio
	 */
	public static void sendAudioNotify(NotifyEntity entity) {
		if (entity != null) {
			entity.setNotifyKey(MessageNotifyKey.MESSAGE_RECEIVER_AUDIO
					.getValue());
			NotifyManager.getInstance().send(NOTIFY_TYPE.getValue(), entity);
		}
	}
	
	/**
	 * 对方已读
	 */
	public static void sendMsgBeenReadNotify(NotifyEntity entity) {
		// For this key the caller must store a CZZMsgReadedNotify as the entity's object.
		if (entity != null) {
			entity.setNotifyKey(MessageNotifyKey.MESSAGE_RECEIVER_BEEN_READ
					.getValue());
			NotifyManager.getInstance().send(NOTIFY_TYPE.getValue(), entity);
		}
	}	
	
	

	/**
	 * Video
	 */
	public static void sendVideoNotify(NotifyEntity entity) {
		if (entity != null) {
			entity.setNotifyKey(MessageNotifyKey.MESSAGE_RECEIVER_VIDEO
					.getValue());
			NotifyManager.getInstance().send(NOTIFY_TYPE.getValue(), entity);
		}
	}

	@Override
	protected NotifyType getNotifyType() {
		return NOTIFY_TYPE;
	}

	@Override
	protected void dispatch(NotifyEntity entity) {
		if (mReceiver != null && mReceiver instanceof MessageReceiver) {
			String notifyKey = entity.getNotifyKey();
			MessageReceiver receiver = (MessageReceiver) mReceiver;

			// 获取离线消息成功或者收到正常消息,返回true表示正常消息,false 表示离线消息。
			boolean logicLevel = "get_offline_msg".equals(entity.getSubcmd()) ? false
					: true;

			if (MessageNotifyKey.MESSAGE_RECEIVER_TEXT.getValue().equals(
					notifyKey)) {
				// A null object is passed to the callback as null. An object of another type
				// throws ClassCastException here.
				receiver.onTextMsgReceiver((Message) entity.getObject(),logicLevel);
			} else if (MessageNotifyKey.MESSAGE_RECEIVER_IMAGE.getValue()
					.equals(notifyKey)) {
				receiver.onImageReceiver((Message) entity.getObject(),logicLevel);
			} else if (MessageNotifyKey.MESSAGE_RECEIVER_VIDEO.getValue()
					.equals(notifyKey)) {
				receiver.onVideoReceiver((Message) entity.getObject(),logicLevel);
			} else if (MessageNotifyKey.MESSAGE_RECEIVER_AUDIO.getValue()
					.equals(notifyKey)) {
				receiver.onAudioReceiver((Message) entity.getObject(), logicLevel);
			} else if (MessageNotifyKey.MESSAGE_RECEIVER_PUSH.getValue()
					.equals(notifyKey)) {
				// Push entities carry a SystemMsg rather than a Message.
				receiver.onPushReceiver((SystemMsg) entity.getObject(), logicLevel);
			}else if (MessageNotifyKey.MESSAGE_RECEIVER_BEEN_READ.getValue()
					.equals(notifyKey)) {
				// The object must be a non-null CZZMsgReadedNotify with both fields set, because
				// its fields are read directly.
				CZZMsgReadedNotify notify = (CZZMsgReadedNotify)entity.getObject();
				receiver.onBeenRead(notify.from_uid, notify.read_time);
			}
		}
	}

	/**
	 * Sending and dispatch both go through getValue, so the strings only need to stay distinct
	 * from one another.
	 */
	public static enum MessageNotifyKey {
		MESSAGE_RECEIVER_TEXT("MESSAGE_RECEIVER_TEXT"),
		MESSAGE_RECEIVER_IMAGE("MESSAGE_RECEIVER_IMAGE"),
		MESSAGE_RECEIVER_AUDIO("MESSAGE_RECEIVER_AUDIO"),
		MESSAGE_RECEIVER_VIDEO("MESSAGE_RECEIVER_VIDEO"),
		MESSAGE_RECEIVER_PUSH("MESSAGE_RECEIVER_PUSH"),
		MESSAGE_RECEIVER_BEEN_READ("MESSAGE_RECEIVER_BEEN_READ");

		private String notifyType;

		MessageNotifyKey(String notifyType) {
			this.notifyType = notifyType;
		}

		public String getValue() {
			return this.notifyType;
		}
	}
}
