/*
 * Event type with no fields beyond CallbackEvent and its Robust patch hook.
 */
package app.event.logistics;

import com.meituan.robust.ChangeQuickRedirect;
import app.event2.CallbackEvent;

public class LogisticsBase extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
