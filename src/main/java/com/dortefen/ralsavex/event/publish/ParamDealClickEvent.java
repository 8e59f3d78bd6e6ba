/*
 * Has no fields of its own; its type alone marks a click on the trade method option.
 */
package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * <pre>
 * 功    能：交易方式点击
 * </pre>
 */
public class ParamDealClickEvent extends BaseEvent {
	
	
	public ParamDealClickEvent() {
		super();
	}
}
