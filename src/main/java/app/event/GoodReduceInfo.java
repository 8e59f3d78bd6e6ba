/*
 * Event payload pairing a good's id string with its reduced-price object; both start null.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.GoodReducePriceVo;

import app.event2.CallbackEvent;

public class GoodReduceInfo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String goodId;
    public GoodReducePriceVo priceVo;
}
