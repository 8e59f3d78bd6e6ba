/*
 * CallbackEvent subclass carrying a single int count field.
 */
package common;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class CountVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int count;
}
