/*
 * Holds an info id with accessors and an InfoVo in the public field info, which callers read and
 * write directly.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.InfoVo;

public class InfoEvent extends RequestEvent {

	public InfoVo info;
	private long infoId;
	
	public InfoEvent()
	{
		Class<Hack> hack = Hack.class;
	}

	public long getInfoId() {
		return infoId;
	}

	public void setInfoId(long id) {
		this.infoId = id;
	}
	
	
}
