/*
 * Paged event for a MyWantBuyDiscountVo plus an int discount type, 0 unless set.
 */
package app.event.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.MyWantBuyDiscountVo;
import app.event.message.PagedResult;

public class WantBuyDiscountPage extends PagedResult<MyWantBuyDiscountVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int discountType;
}
