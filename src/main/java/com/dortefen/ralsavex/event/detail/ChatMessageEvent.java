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

	/** The kind of change: the conversation list refreshes on 1 and 5, and 2 marks messages read (see count). */
	private int changeType;
	/** Messages read for changeType 2; a negative count means all were read. */
	private int count;

	public int getChangeType() {
		return changeType;
	}

	public void setChangeType(int changeType) {
		this.changeType = changeType;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
	
}
