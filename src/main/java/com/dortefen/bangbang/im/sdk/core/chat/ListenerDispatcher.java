/*
 * Fans each send event out to every callback in SendMessageProxy.listeners;
 * SendMessageProxy.listener holds one instance, so the send paths and response tasks report
 * through here.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

import com.belnotec.protocol.Msg;
import com.belnotec.protocol.Msg$CMsgSendTmpResp;

final class ListenerDispatcher implements SendMsgCallback {

	@Override
	public void onSendStart(long messageId) {
		// Takes the SendMessageProxy class lock that the static synchronized addListener and
		// removeListener also hold, so the list cannot change while it is walked.
		synchronized (SendMessageProxy.class) {
			for (Object o : SendMessageProxy.listeners) {
				SendMsgCallback cb = (SendMsgCallback) o;
				if (cb != null) cb.onSendStart(messageId);
			}
		}
	}

	@Override
	public void onSendSuccess(long messageId, Msg$CMsgSendTmpResp resp) {
		synchronized (SendMessageProxy.class) {
			for (Object o : SendMessageProxy.listeners) {
				SendMsgCallback cb = (SendMsgCallback) o;
				if (cb != null) cb.onSendSuccess(messageId, resp);
			}
		}
	}

	@Override
	public void onSendError(long messageId, SendMsgException error) {
		synchronized (SendMessageProxy.class) {
			for (Object o : SendMessageProxy.listeners) {
				SendMsgCallback cb = (SendMsgCallback) o;
				if (cb != null) cb.onSendError(messageId, error);
			}
		}
	}

}
