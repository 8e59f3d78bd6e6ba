/*
 * CallbackEvent subclass with no instance fields; it carries only its type.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class RefreshEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
}
