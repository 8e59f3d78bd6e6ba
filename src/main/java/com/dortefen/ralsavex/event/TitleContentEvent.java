/*
 * A RequestEvent that carries a title, content and url as strings. All three start null, and the
 * url is stored as given with no parsing or validation.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class TitleContentEvent extends RequestEvent {

	private String title;

	private String content;

	private String url;

	public TitleContentEvent() {
		Class<Hack> hackClass = Hack.class;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
