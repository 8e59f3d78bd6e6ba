/*
 * Carries no data; only the Robust ChangeQuickRedirect field is added to CallbackEvent.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class EmptyDataVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
