/*
 * Adds only the Robust ChangeQuickRedirect field to CallbackEvent and carries no data.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class BlankVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
