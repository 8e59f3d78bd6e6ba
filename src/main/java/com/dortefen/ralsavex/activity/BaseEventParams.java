/*
 * A RequestEvent subclass with only an empty no-argument constructor and no fields.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

public class BaseEventParams extends RequestEvent {

	public BaseEventParams() {

	}
}
