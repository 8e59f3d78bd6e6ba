/*
 * Event carrying one checked flag, false until set.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import app.event2.CallbackEvent;

public class SwitchState extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean checked;
}
