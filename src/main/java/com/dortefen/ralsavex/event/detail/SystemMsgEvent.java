/*
 * Pairs a SystemMsg with a free text string, on top of RangeEvent's offset and limit; both start
 * null and are read back as stored.
 */
package com.dortefen.ralsavex.event.detail;

import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.ralsavex.hackdex.Hack;

public class SystemMsgEvent extends RangeEvent {
	private String text;
	private SystemMsg systemMsg;
	
    public SystemMsgEvent()
    {
        Class<Hack> hack = Hack.class;
    }

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public SystemMsg getSystemMsg() {
		return systemMsg;
	}

	public void setSystemMsg(SystemMsg systemMsg) {
		this.systemMsg = systemMsg;
	}
	
}
