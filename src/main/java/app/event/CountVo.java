/*
 * Event carrying a single int count, which starts at zero when created.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class CountVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int count = 0;
}
