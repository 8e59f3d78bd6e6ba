/*
 * Extends RecommendEventBase rather than RequestEvent directly and adds one label string, which
 * stays null until setLabel is called.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.login.base.RecommendEventBase;
import com.dortefen.ralsavex.hackdex.Hack;

public class LabelEvent extends RecommendEventBase {

	private String label;

	public LabelEvent() {
		Class<Hack> hackClass = Hack.class;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
