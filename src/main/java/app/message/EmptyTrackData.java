/*
 * Callback event declaring no instance fields beyond its base event.
 */
package app.message;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class EmptyTrackData extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
