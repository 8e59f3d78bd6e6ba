/*
 * Callback event subtype with no added instance state or overridden methods.
 */
package app.model.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class EventBase extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
