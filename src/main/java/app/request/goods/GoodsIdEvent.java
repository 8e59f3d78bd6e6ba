/*
 * Callback event carrying a single goodsId as a long; no methods.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class GoodsIdEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public long goodsId;
}
