/*
 * CallbackEvent subclass with just the Robust ChangeQuickRedirect field and no data.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class ToggleVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
