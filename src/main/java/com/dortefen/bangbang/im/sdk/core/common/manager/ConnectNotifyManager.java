/*
 * Publishes connection events on the LOGIN channel and turns them back into ConnectReceiver
 * callbacks. send wraps a ConnectNotifyKey in a new NotifyEntity and posts it to the bus.
 * dispatch, run on the UI thread by the base class, compares the entity's notify key with each
 * enum value and calls the login-success, login-failed or dropped callback that matches.
 */
package com.dortefen.bangbang.im.sdk.core.common.manager;

import com.dortefen.bangbang.im.sdk.core.common.NotifyEntity;
import com.dortefen.bangbang.im.sdk.core.common.NotifyManager;
import com.dortefen.bangbang.im.sdk.core.common.receiver.ConnectReceiver;
import com.dortefen.bangbang.im.sdk.logger.Logger;

/**
 * 网络连接成功与失败 ,连接断开
 * 
 * 
 */
public class ConnectNotifyManager extends BaseNotifyManager {

	/**
	 * Senders and this manager use the same channel string, so the base class's key filter passes
	 * each entity sent here.
	 */
	private static final BaseNotifyManager.NotifyType NOTIFY_TYPE = BaseNotifyManager.NotifyType.LOGIN;

	public static void send(ConnectNotifyKey connectNotifyKey) {
		NotifyEntity entity = new NotifyEntity();
		entity.setNotifyKey(connectNotifyKey.getValue());
		NotifyManager.getInstance().send(NOTIFY_TYPE.getValue(), entity);
	}

	@Override
	protected NotifyType getNotifyType() {
		return NOTIFY_TYPE;
	}

	@Override
	protected void dispatch(NotifyEntity entity) {
		// Logs true when no receiver is held at dispatch time.
		Logger.d("IMSDK", "ConnectNotifyManager Dispatch "
				+ (mReceiver == null));
		// A receiver of another type, or a key matching none of the three values, gets no
		// callback.
		if (mReceiver != null && mReceiver instanceof ConnectReceiver) {
			String notifyKey = entity.getNotifyKey();
			ConnectReceiver receiver = (ConnectReceiver) mReceiver;

			Logger.d("IMSDK", "dispatch Connect " + notifyKey);

			if (ConnectNotifyKey.SOCKET_LOGIN_SUCCESS.getValue().equals(
					notifyKey)) {
				receiver.onLoginSuccess();
			} else if (ConnectNotifyKey.SOCKET_LOGIN_FAIL.getValue().equals(
					notifyKey)) {
				receiver.onLoginFailed();
			} else if (ConnectNotifyKey.SOCKET_OFFLINE.getValue().equals(
					notifyKey)) {
				receiver.onDropped();
			}

		}
	}

	public static enum ConnectNotifyKey {
		SOCKET_LOGIN_SUCCESS("SOCKET_LOGIN_SUCCESS"),
		SOCKET_LOGIN_FAIL("SOCKET_LOGIN_FAIL"),
		SOCKET_OFFLINE("SOCKET_OFFLINE");

		private String notifyType;

		ConnectNotifyKey(String notifyType) {
			this.notifyType = notifyType;
		}

		public String getValue() {
			return this.notifyType;
		}
	}
}
