/*
 * Event payload with a single enabled flag, which is false until set.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class ToggleModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean enabled;

}
