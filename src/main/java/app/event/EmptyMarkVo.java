/*
 * Marker event adding nothing but the Robust ChangeQuickRedirect field to CallbackEvent.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class EmptyMarkVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
