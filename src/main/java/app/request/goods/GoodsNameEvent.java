/*
 * Callback event carrying a single name string; it has no methods.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class GoodsNameEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String name;
}
