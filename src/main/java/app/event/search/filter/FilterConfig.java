/*
 * Subclass of BaseAuctionVo adding only the Robust patch hook.
 */
package app.event.search.filter;

import com.meituan.robust.ChangeQuickRedirect;

public class FilterConfig extends BaseAuctionVo {
    public static ChangeQuickRedirect changeQuickRedirect;

}
