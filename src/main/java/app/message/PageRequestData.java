/*
 * Request data for one page: whether to force a refresh, a tag for the request, the page size and
 * the page number. All four fields are set through the constructor.
 */
package app.message;

import com.meituan.robust.ChangeQuickRedirect;

import app.event.search.filter.BaseAuctionVo;

/**
 * 请求
 * */
public class PageRequestData extends BaseAuctionVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean forceRefresh;
    public String requestTag;
    public int pageSize;
    public int pageNo;

    public PageRequestData(boolean forceRefresh, String requestTag, int pageSize, int pageNo) {
        this.forceRefresh = forceRefresh;
        this.requestTag = requestTag;
        this.pageSize = pageSize;
        this.pageNo = pageNo;
    }
}
