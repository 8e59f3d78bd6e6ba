package app.event.search.filter;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Time and length bounds. Nothing here checks that minTime does not exceed maxTime.
 */
public class RangeFilter extends BaseAuctionVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    //最小时间
    public long minTime;
    //最大时间
    public long maxTime;
    //最小长度
    public int minLength;
    /** As a detail page's login request: the tap's request code, the page's detail id and page id. */
    public int requestCode;
    public long detailId;
    public long pageId;
}
