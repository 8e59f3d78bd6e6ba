/*
 * Event carrying a single reason string and no other state.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class ReasonHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String reason;
}
