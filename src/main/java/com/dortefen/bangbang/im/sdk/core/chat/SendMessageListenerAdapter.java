package com.dortefen.bangbang.im.sdk.core.chat;

import com.belnotec.protocol.Msg$CMsgSendTmpResp;
import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.bangbang.im.sdk.dao.manager.MessageDaoMgr;

/**
 * Lets an OnSendMessageListener stand among SendMessageProxy's SendMsgCallback listeners.
 * onSendStart (the message went out: a timely ACK or a rejected send) becomes onSendMsgSuccess with
 * the stored message, onSendSuccess (the server's answer) onReceiveMsgResponse, and onSendError
 * onSendMsgFailed. Two adapters are equal when they wrap the same listener, so removeListener finds
 * the one addListener put in.
 */
final class SendMessageListenerAdapter implements SendMsgCallback {

	final OnSendMessageListener target;

	SendMessageListenerAdapter(OnSendMessageListener target) {
		this.target = target;
	}

	@Override
	public void onSendStart(long msgId) {
		// null when the message database is not open
		Message message = MessageDaoMgr.getInstance().queryMessageById(msgId);
		target.onSendMsgSuccess(msgId, message);
	}

	@Override
	public void onSendSuccess(long msgId, Msg$CMsgSendTmpResp res) {
		target.onReceiveMsgResponse(msgId, res);
	}

	@Override
	public void onSendError(long msgId, SendMsgException error) {
		target.onSendMsgFailed(msgId, error);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof SendMessageListenerAdapter && ((SendMessageListenerAdapter) o).target == target;
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(target);
	}
}
