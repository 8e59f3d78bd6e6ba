package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for a page (20 a page) of the user's order messages; requestType 1 is a refresh, any other a
 * load of the next page. The reply sets result (a list of OrderMessageListItemVo) and resultCode
 * (0 none, 1 some).
 */
public class GetOrderMessageEvent extends BaseEvent {

    private int requestType;
    private int currentPage;
    private int resultCode;
    private Object result;

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

}
