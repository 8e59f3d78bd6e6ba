/*
 * Names a message by its long id and carries a MessageVo set through setMessage; the id starts at
 * 0 and the message at null.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.MessageVo;

public class MessageDetailEvent extends RequestEvent {

	private MessageVo message;
	private long messageId;
	
	public MessageDetailEvent()
	{
		Class<Hack> hack = Hack.class;
	}

	public void setMessage(MessageVo message) {
		this.message = message;
	}

	public long getMessageId() {
		return messageId;
	}

	public void setMessageId(long id) {
		this.messageId = id;
	}
	
}
