package com.dortefen.ralsavex.event.notify;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.List;

/**
 * Fetches the ids of the user's preferred categories; tags stays null until a reply sets it.
 */
public class NotifyTagsEvent extends BaseEvent {
	private List<String> tags;

	public List<String> getTags() {
		return tags;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}
}
