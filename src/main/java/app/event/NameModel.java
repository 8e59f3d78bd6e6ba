/*
 * Event payload with a single name string, which stays null until a caller sets it.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class NameModel extends CallbackEvent{
    public static ChangeQuickRedirect changeQuickRedirect;

    public String name;

}
