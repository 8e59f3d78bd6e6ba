/*
 * Adds only the Robust ChangeQuickRedirect field to CallbackEvent and holds no data.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class SentinelVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
