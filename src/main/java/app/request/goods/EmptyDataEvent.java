/*
 * CallbackEvent subclass with no instance fields; it carries nothing beyond its type.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class EmptyDataEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

}
