/*
 * Callback event subclass that declares no data fields.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class SpareModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

}
