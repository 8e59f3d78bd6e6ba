/*
 * Event carrying a string-to-string map, created as a new empty HashMap for each instance so it
 * starts non-null.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import app.event2.CallbackEvent;

import java.util.HashMap;
import java.util.Map;

public class ParamMap extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Map<String, String> params = new HashMap<String, String>();
}
