/*
 * Handles the reply to an offline-message query. An error is only logged with its code. A success
 * with a non-zero count makes the proxy fetch messages from the reply's start ID and start time,
 * while a zero count ends the flow.
 */
package com.dortefen.bangbang.im.sdk.core.login;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.bean.message.GetAllOfflineMessagesResponed;
import com.belnotec.logic.ResultCallback;
import com.dortefen.bangbang.im.sdk.c.SdkLogger;

/**
 * 拉取离线消息的回调
 *
 */
class OfflineMessageCallback implements ResultCallback {
	
	final LoginProxy proxy;

	OfflineMessageCallback(LoginProxy proxy) {
		this.proxy = proxy;
	}

	@Override
	public void onError(int errorCode) {
		SdkLogger.error("IMSDKLoginProxy", "拉取离线消息失败，code="
				+ errorCode);
	}

	@Override
	public void onSuccess(BaseCallbackEntity t) {
		// This cast assumes the entity is a GetAllOfflineMessagesResponed; any other type throws
		// ClassCastException here.
		GetAllOfflineMessagesResponed response = (GetAllOfflineMessagesResponed) t;
		if (0 != response.getCount()) {// 有离线消息
			proxy.getOfflineMessages(response.getStartID(),
					response.getStartTime());
		}
	}

}
