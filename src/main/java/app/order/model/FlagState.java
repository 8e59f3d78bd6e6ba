/*
 * Event carrying one boolean, enabled, which stays false until set.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class FlagState extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public boolean enabled;
}
