package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetOthersGoodsEvent extends BaseEvent {
    private String userId;
    private int pageNum;
    private int pageSize;
    private long requestMark;
    private HpUserGoodsVo result;
    private int resultCode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getRequestMark() {
        return requestMark;
    }

    public void setRequestMark(long requestMark) {
        this.requestMark = requestMark;
    }

    public HpUserGoodsVo getResult() {
        return result;
    }

    public void setResult(HpUserGoodsVo result) {
        this.result = result;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
