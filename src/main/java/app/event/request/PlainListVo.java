/*
 * Callback event holding only the static hook used by the Robust patch proxy.
 */
package app.event.request;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class PlainListVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
