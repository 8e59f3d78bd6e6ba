package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.myself.RecommendByUserVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class RecommendByUserEvent extends BaseEvent {
    private RecommendByUserVo result;
    private int resultCode;
    private String start;
    private int pageSize;

    public RecommendByUserVo getResult() {
        return result;
    }

    public void setResult(RecommendByUserVo result) {
        this.result = result;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getStart() {
        return start;
    }

    public int getPageSize() {
        return pageSize;
    }
}
