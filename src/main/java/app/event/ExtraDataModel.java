/*
 * Callback event subclass with only the patch hook field and no data.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class ExtraDataModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
