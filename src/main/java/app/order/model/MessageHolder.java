/*
 * Event built around a message string. The other fields, such as order id, page token and pay
 * data, stay null unless set afterwards.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class MessageHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String orderId;
public String pageToken;
public String payData;
public String title;
public String subtitle;
public String message;

/**
 * This is the only constructor, so no instance can be created without passing a message.
 */
public MessageHolder(String message) {
	this.message = message;
	}
}
