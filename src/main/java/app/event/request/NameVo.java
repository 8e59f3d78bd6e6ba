/*
 * Callback event carrying one string name, which stays null until a sender sets it.
 */
package app.event.request;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class NameVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String name;
}
