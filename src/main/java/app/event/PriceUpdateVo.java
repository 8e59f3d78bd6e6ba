/*
 * Event carrying updated price info for a goods id together with a reason string.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.UpdateInfoPriceVo;

public class PriceUpdateVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public UpdateInfoPriceVo priceInfo;
    public String goodsId;
    public String reason;
}
