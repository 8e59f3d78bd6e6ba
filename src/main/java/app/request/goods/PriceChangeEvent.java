/*
 * Callback event holding an enabled flag and a price stored as a long.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class PriceChangeEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean enabled;
    public long price;
}
