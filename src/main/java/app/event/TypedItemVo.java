/*
 * Event carrying a name and value string together with an int kind.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class TypedItemVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String name;
    public String value;
    public int kind;
}
