package com.dortefen.ralsavex.event.homepage;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.HomePageVo;

/**
 * Asks for a user's home page information. The result code is 1 when the information came back
 * (getResult), 0 when the server had none and -1 on a failure. refreshOnly marks a result that
 * only refreshes the zhima view.
 */
public class HomePageInfoEvent extends BaseEvent {

    private long userId;

    private boolean forceRefresh;

    private boolean refreshOnly;

    private int resultCode = -1;

    private HomePageVo result;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public boolean isRefreshOnly() {
        return refreshOnly;
    }

    public void setRefreshOnly(boolean refreshOnly) {
        this.refreshOnly = refreshOnly;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public HomePageVo getResult() {
        return result;
    }

    public void setResult(HomePageVo result) {
        this.result = result;
    }
}
