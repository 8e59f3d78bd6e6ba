/*
 * A request event carrying a list of tag strings, stored and returned as the same reference and
 * null until setTags runs.
 */
package com.dortefen.ralsavex.event.feedback;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.List;

public class TagListEvent extends RequestEvent {
	private List<String> tags;

	public TagListEvent() {
		Class<Hack> hackClass = Hack.class;
	}

	public List<String> getTags() {
		return tags;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}
}
