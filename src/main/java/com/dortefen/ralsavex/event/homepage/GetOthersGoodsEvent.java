package com.dortefen.ralsavex.event.homepage;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.homepage.HomepageGoodsListVo;

/**
 * Asks for one page of the goods a user sells. Request type 1 is the first page; any other type
 * is a further page. The result code is 1 when goods came back, 0 when the page is empty and -1
 * on a failure.
 */
public class GetOthersGoodsEvent extends BaseEvent {

    public static final int REQUEST_FIRST_PAGE = 1;

    public static final int REQUEST_MORE = 2;

    private String userId;

    private int page = 1;

    private int pageSize = 10;

    private int resultCode = -1;

    private HomepageGoodsListVo result;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 1 for the first page, 2 for any later page.
     */
    public int getRequestType() {
        return page <= 1 ? REQUEST_FIRST_PAGE : REQUEST_MORE;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public HomepageGoodsListVo getResult() {
        return result;
    }

    public void setResult(HomepageGoodsListVo result) {
        this.result = result;
    }
}
