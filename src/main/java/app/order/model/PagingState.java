/*
 * Event with an order id and a name, plus four ints (code, status, limit and count), each
 * defaulting to 0.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class PagingState extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String orderId;
public int code;
public int status;
public String name;
public int limit;
public int count;
}
