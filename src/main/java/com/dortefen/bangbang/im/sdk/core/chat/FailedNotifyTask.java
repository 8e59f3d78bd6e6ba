/*
 * Posted to the main thread for a rejected send; run reports the message id through
 * listener.onSendStart.
 */
package com.dortefen.bangbang.im.sdk.core.chat;

final class FailedNotifyTask implements Runnable {
	
	final SendResponseHandler outer;
	final long msgId;
	
	FailedNotifyTask(SendResponseHandler outer, long msgId) {
		this.outer = outer;
		this.msgId = msgId;
	}

	@Override
	public void run() {
		SendMessageProxy.listener.onSendStart(this.msgId);
	}
	
}
