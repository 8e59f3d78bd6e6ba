/*
 * Callback event with no instance fields, declaring only the static patch hook.
 */
package app.model.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class PlainEvent2 extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

}
