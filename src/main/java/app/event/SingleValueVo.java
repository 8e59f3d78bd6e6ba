/*
 * Event carrying a single string value that is null until set.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class SingleValueVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 值
     */
    public String value;
}
