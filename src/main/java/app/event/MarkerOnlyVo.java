/*
 * Marker event with only the Robust ChangeQuickRedirect field on top of CallbackEvent.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class MarkerOnlyVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
