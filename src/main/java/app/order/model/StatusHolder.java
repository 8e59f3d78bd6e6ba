/*
 * CallbackEvent subclass that adds only the Robust patch hook field.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class StatusHolder extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
}
