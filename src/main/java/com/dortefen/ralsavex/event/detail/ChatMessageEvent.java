package com.dortefen.ralsavex.event.detail;

import com.dortefen.bangbang.im.sdk.dao.Message;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Range event carrying a single chat Message, which is null until setMessage is called.
 */
public class ChatMessageEvent extends RangeEvent {
	
	private Message message;
	
    public ChatMessageEvent()
    {
        Class<Hack> hack = Hack.class;
    }

	public Message getMessage() {
		return message;
	}

	public void setMessage(Message message) {
		this.message = message;
	}
	
}
