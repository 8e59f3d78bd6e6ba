/*
 * Reports a change to one SystemMsg on top of RangeEvent's range, with lastTime, title, url and
 * icon as extra details stored by their setters; strings start null.
 */
package com.dortefen.ralsavex.event.detail;

import com.dortefen.bangbang.im.sdk.dao.SystemMsg;
import com.dortefen.ralsavex.hackdex.Hack;

public class SystemMsgListEvent extends RangeEvent {
	
	private SystemMsg systemMsg;
	/** What happened to systemMsg: 1 new, 2 read, 4 deleted. */
	private int eventType;
	/**
	 * Holds whatever long the caller passes to setLastTime; it is 0 until then.
	 */
	private long lastTime;
	private String  title;
	private String url;
	private String icon;
	
    public SystemMsgListEvent()
    {
        Class<Hack> hack = Hack.class;
    }

	public SystemMsg getSystemMsg() {
		return systemMsg;
	}

	public void setSystemMsg(SystemMsg systemMsg) {
		this.systemMsg = systemMsg;
	}

	public void setLastTime(long lastTime)
	{
		this.lastTime = lastTime;
	}
	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public void setIcon(String icon)
	{
		this.icon = icon;
	}

	

	public int getEventType() {
		return eventType;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}
}
