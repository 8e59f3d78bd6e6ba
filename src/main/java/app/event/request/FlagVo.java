/*
 * Callback event carrying two independent boolean flags, enabled and checked, both false until
 * set.
 */
package app.event.request;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class FlagVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean enabled;
    public boolean checked;
}
