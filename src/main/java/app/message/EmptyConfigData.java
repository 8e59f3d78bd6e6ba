/*
 * Callback event that declares no instance fields beyond its base type.
 */
package app.message;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class EmptyConfigData extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
