/*
 * A request event pairing a keyword with a boolean flag, both given to the constructor and held in
 * public fields that callers may overwrite.
 */
package com.dortefen.ralsavex.event.search;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class KeywordFlagEvent extends RequestEvent {
	public boolean flag;
	public String keyword;

	public KeywordFlagEvent(String keyword, boolean flag){
		this.keyword = keyword;
		this.flag = flag;
		Class<Hack> hackClass = Hack.class;
	}

}
