/*
 * Event carrying a single tag string, null until the sender sets it.
 */
package app.event.message;

import com.meituan.robust.ChangeQuickRedirect;
import app.event2.CallbackEvent;

public class MessageTag extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String tag;
}
