/*
 * An empty CallbackEvent subclass that adds only the Robust patch hook field.
 */
package app.caltania;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class PlaceholderBean extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
