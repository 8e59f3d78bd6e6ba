package com.dortefen.ralsavex.event.notify;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Reads (type 0) or updates (type 1, with status) a notify switch. Fields are public and set
 * directly: selected marks success, title holds the status read, subtitle the failure message.
 */
public class NotifyStatusEvent extends BaseEvent {

	public int type;

	public String status;

	public boolean selected = false;

	public String title;

	public String subtitle = null;

}
