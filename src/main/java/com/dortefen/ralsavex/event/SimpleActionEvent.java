/*
 * RecommendEventBase subtype with no fields of its own; its type alone is the message.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.login.base.RecommendEventBase;
import com.dortefen.ralsavex.hackdex.Hack;

public class SimpleActionEvent extends RecommendEventBase {
	public SimpleActionEvent(){
		super();
		Class<Hack> hack = Hack.class;
	}
}
