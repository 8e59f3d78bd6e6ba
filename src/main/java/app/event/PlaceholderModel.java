/*
 * Callback event subclass carrying no data of its own.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class PlaceholderModel extends CallbackEvent{
    public static ChangeQuickRedirect changeQuickRedirect;
}
