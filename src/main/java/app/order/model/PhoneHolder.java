/*
 * Event carrying a single phone string, which is null until set.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class PhoneHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String phone;
}
