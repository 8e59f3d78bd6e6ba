/*
 * Event carrying a visibility flag and a text string, both unset until assigned.
 */
package app.event.logistics;

import com.meituan.robust.ChangeQuickRedirect;
import app.event2.CallbackEvent;

public class LogisticsNotice extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean visible;
    public String text;
}
