/*
 * A CallbackEvent subclass with only the Robust ChangeQuickRedirect field and no payload.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class ConstantVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
