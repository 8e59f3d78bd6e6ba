/*
 * Event carrying one int total, which defaults to zero like any int field.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class CounterVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int total;
}
