/*
 * Event holding contact fields (phone, zip code, address and name). All are strings that start out
 * null.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class ContactFormHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String phone;
public String zipCode;
public String address;
public String name;
}
