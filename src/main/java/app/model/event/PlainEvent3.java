/*
 * Bare callback event subtype whose only member is the static patch hook.
 */
package app.model.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class PlainEvent3 extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

}
