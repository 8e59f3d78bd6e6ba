/*
 * Exposes a result flag, a result message, a result state, an int type and a status as public
 * fields with no accessors.
 */
package com.dortefen.ralsavex.event.setting;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class YummyMummyEvent extends BaseEvent{

	public boolean resultAction = false;
	
	public String resultMsg = null;
	
	public String resultState;
	
	public int type;
	
	public String status;
	
}
