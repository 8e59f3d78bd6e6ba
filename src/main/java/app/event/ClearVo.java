/*
 * Only the Robust ChangeQuickRedirect field is added to CallbackEvent here, with no data.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class ClearVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
