/*
 * Callback event whose getType override returns null, so it reports no type string.
 */
package app.event.request;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class OverrideVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getType() {
        return null;
    }
}
