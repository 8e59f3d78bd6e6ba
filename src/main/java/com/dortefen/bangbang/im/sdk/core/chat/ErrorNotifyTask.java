/*
 * Carries a failed send's message id and error code to the main thread, where run reports them as
 * a SendMsgException through SendMessageProxy.listener.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

final class ErrorNotifyTask implements Runnable {
	
	final SendResponseHandler outer;
	final long msgId;
	final int errorCode;
	
	ErrorNotifyTask(SendResponseHandler outer, long msgId, int errorCode) {
		this.outer = outer;
		this.msgId = msgId;
		this.errorCode = errorCode;
	}

	@Override
	public void run() {
		SendMessageProxy.listener.onSendError(this.msgId, new SendMsgException(this.errorCode));
	}
	
}
