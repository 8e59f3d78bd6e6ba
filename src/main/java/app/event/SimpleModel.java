/*
 * Callback event subclass with only the patch hook field.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class SimpleModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
