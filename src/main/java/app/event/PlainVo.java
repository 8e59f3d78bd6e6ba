/*
 * CallbackEvent subclass whose only addition is the Robust ChangeQuickRedirect field.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class PlainVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
