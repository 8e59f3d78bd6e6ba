/*
 * Event carrying a key and value pair of strings, both null until set.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class PairVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /** 键 */
    public String key;
    /** 值 */
    public String value;
}
