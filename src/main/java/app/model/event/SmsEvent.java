/*
 * Callback event carrying a single string token, null until set.
 */
package app.model.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class SmsEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String token;
}
