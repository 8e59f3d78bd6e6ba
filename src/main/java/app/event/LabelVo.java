/*
 * Event carrying one label string and nothing else beyond CallbackEvent.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class LabelVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String label;
}
