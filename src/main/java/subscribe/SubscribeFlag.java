/*
 * CallbackEvent subclass that adds no instance fields or methods.
 */
package subscribe;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class SubscribeFlag extends CallbackEvent {

    public static ChangeQuickRedirect changeQuickRedirect;

}
