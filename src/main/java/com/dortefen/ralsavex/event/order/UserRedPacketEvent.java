/*
 * Has no fields of its own; its type alone marks the red packet claim.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * <pre>
 * 功    能：领取红包事件
 * </pre>
 */
public class UserRedPacketEvent extends BaseEvent {
	public UserRedPacketEvent() {
		super();
	}
}
