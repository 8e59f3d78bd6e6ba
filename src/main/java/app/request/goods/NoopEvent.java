/*
 * CallbackEvent subclass that declares no instance fields or methods.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class NoopEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
