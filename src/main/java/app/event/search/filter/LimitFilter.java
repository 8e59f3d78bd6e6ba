/*
 * BaseAuctionVo subclass adding one int limit, 0 unless set.
 */
package app.event.search.filter;

import com.meituan.robust.ChangeQuickRedirect;

public class LimitFilter extends BaseAuctionVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int limit;
}
