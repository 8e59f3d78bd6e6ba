/*
 * BaseAuctionVo subclass carrying one WebStartVo in its public webStart field, plus the Robust
 * ChangeQuickRedirect field.
 */
package app.event;

import app.event.search.filter.BaseAuctionVo;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.WebStartVo;

public class WebStartHolderVo extends BaseAuctionVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public WebStartVo webStart;
}
