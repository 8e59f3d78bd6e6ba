/*
 * Holds a search keyword and an enabled flag over BaseEvent; the constructor turns enabled on, so
 * it is true until setEnabled(false).
 */
package com.dortefen.ralsavex.event.detail;

import com.dortefen.ralsavex.hackdex.Hack;

public class SearchEvent extends BaseEvent {
	private String keyword;
	private boolean enabled;

	public SearchEvent()
    {
        Class<Hack> hack = Hack.class;
        this.enabled = true;
    }

	public void setKeyword(String keyword)
	{
		this.keyword = keyword;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
}
