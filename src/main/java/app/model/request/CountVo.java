/*
 * Callback event carrying a single int count, zero until set.
 */
package app.model.request;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class CountVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int count;
}
