/*
 * Callback event with no instance data beyond what CallbackEvent itself provides.
 */
package app.event.request;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class PlainVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
