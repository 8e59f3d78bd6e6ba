/*
 * Event holding one string in a field whose name starts with a capital letter, ObjectString. It is
 * null until set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class GoodsDetailSingleTaskEvent extends BaseEvent {

	private String ObjectString ;
   
	public String getObjectString() {
		return ObjectString;
	}

	public void setObjectString(String objectString) {
		ObjectString = objectString;
	}
	
}
