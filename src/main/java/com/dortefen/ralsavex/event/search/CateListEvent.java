/*
 * A request event whose only content is a public list of category records; with no setter, callers
 * assign the field directly.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.List;

public class CateListEvent extends RequestEvent {
	public List<CateInfo> cates;

	public CateListEvent() {
		Class<Hack> hackClass = Hack.class;
	}
}
