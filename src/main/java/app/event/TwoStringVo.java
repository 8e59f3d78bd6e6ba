/*
 * Event carrying two strings, firstValue and secondValue, both null until set.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class TwoStringVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String firstValue;
    public String secondValue;
}
