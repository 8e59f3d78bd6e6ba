/*
 * Event payload with one hint string that starts empty rather than null.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class HintModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String hint = "";

}
