/*
 * Carries a search key, a reset flag and a search source, all set by the only constructor.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class SearchKeyEvent extends BaseEvent {
	public String key;
	public boolean reset;
	public int searchFrom = -1;

	public SearchKeyEvent(String key, boolean reset, int searchFrom) {
		this.key = key;
		this.reset = reset;
		this.searchFrom = searchFrom;
	}
}
