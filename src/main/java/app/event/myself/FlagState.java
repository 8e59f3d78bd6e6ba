/*
 * Event carrying one boolean, false until the sender sets it.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import app.event2.CallbackEvent;

public class FlagState extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean enabled;
}
