/*
 * BaseAuctionVo subclass adding one keyword string.
 */
package app.event.search.filter;

import com.meituan.robust.ChangeQuickRedirect;

public class KeywordFilter extends BaseAuctionVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String keyword;
}
