/*
 * Event carrying one name string on top of CallbackEvent.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class NameVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String name;
}
