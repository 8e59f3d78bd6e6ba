/*
 * Adds only the Robust ChangeQuickRedirect field to CallbackEvent, with no payload.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class PlainMarkerVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
