/*
 * A request event holding a search-hint record, set and read through accessors, and a public
 * extras map. The map has a getter but no setter, so callers assign the field directly.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.search.SearchHintVo;

import java.util.Map;

public class SearchHintEvent extends RequestEvent{

	public Map<String, String> extras;

	public SearchHintVo hint;

	public SearchHintEvent() {
		Class<Hack> hackClass = Hack.class;
	}

	public SearchHintVo getHint() {
		return hint;
	}

	public void setHint(SearchHintVo hint) {
		this.hint = hint;
	}

	public Map<String, String> getExtras() {
		return extras;
	}
}
