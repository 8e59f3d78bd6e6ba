/*
 * Event type with no fields beyond CallbackEvent and its Robust patch hook.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import app.event2.CallbackEvent;

public class PlaceholderItem extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
