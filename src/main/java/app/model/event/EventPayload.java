/*
 * Callback event carrying a success flag, an integer code, a message and an untyped data object.
 */
package app.model.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class EventPayload extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean success;
    public int code;
    public String message;
    public Object data;
}
