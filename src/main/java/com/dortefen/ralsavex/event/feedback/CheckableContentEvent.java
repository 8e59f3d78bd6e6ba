/*
 * A request event with a checked flag that can only be written here and a content string that can
 * only be read, since no method in this class assigns content.
 */
package com.dortefen.ralsavex.event.feedback;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class CheckableContentEvent extends RequestEvent {
	private boolean checked;
	private String content;
	public CheckableContentEvent() {
		Class<Hack> hackClass = Hack.class;
	}
	public String getContent() {
		return content;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	
}
