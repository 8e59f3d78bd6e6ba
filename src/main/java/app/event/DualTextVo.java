/*
 * Event holding two strings, primary and secondary, with no logic of its own.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class DualTextVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String primary;
    public String secondary;
}
