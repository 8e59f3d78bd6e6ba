/*
 * Like RefreshEvent, it adds nothing to RecommendEventBase beyond its own type.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.event.login.base.RecommendEventBase;
import com.dortefen.ralsavex.hackdex.Hack;

public class ResetEvent extends RecommendEventBase {

	public ResetEvent()
	{
		Class<Hack> hack = Hack.class;
	}
}
