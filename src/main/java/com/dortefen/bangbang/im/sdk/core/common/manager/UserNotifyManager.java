/*
 * Carries user-level events, here only kick-out, on the USER channel to a UserReceiver. dispatch
 * runs on the UI thread via the base class.
 */
package com.dortefen.bangbang.im.sdk.core.common.manager;

import com.dortefen.bangbang.im.sdk.core.common.NotifyEntity;
import com.dortefen.bangbang.im.sdk.core.common.NotifyManager;
import com.dortefen.bangbang.im.sdk.core.common.info.UserInfo;
import com.dortefen.bangbang.im.sdk.core.common.receiver.UserReceiver;
import com.dortefen.bangbang.im.sdk.core.logout.LogoutProxy;

/**
 * user相关的通知 比如，踢下线
 * 
 * 
 */
public class UserNotifyManager extends BaseNotifyManager {

	private static final BaseNotifyManager.NotifyType NOTIFY_TYPE = BaseNotifyManager.NotifyType.USER;

	/**
	 * Each call builds a fresh entity that carries only the key.
	 */
	public static void send(UserNotifyKey userNotifyKey) {
		NotifyEntity entity = new NotifyEntity();
		entity.setNotifyKey(userNotifyKey.getValue());
		NotifyManager.getInstance().send(NOTIFY_TYPE.getValue(), entity);
	}

	@Override
	protected NotifyType getNotifyType() {
		return NOTIFY_TYPE;
	}

	@Override
	protected void dispatch(NotifyEntity entity) {
		if (mReceiver != null && mReceiver instanceof UserReceiver) {
			String notifyKey = entity.getNotifyKey();
			UserReceiver receiver = (UserReceiver) mReceiver;
			if (UserNotifyKey.USER_KICK_OUT.getValue().equals(notifyKey)) {				
				// On kick-out, the user is marked offline and LogoutProxy.logout is invoked before
				// onKickOut is called.
				UserInfo.getInstance().setOnline(false);
				new LogoutProxy(null).logout();
				receiver.onKickOut();
			} 
		}
	}

	public static enum UserNotifyKey {
		USER_KICK_OUT("USER_KICK_OUT");

		private String notifyType;

		UserNotifyKey(String notifyType) {
			this.notifyType = notifyType;
		}

		public String getValue() {
			return this.notifyType;
		}
	}
}
