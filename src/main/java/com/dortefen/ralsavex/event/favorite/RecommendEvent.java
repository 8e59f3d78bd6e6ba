package com.dortefen.ralsavex.event.favorite;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.myself.RecommendInfo;

/**
 * Request for the goods recommended under the favorites list: the start offset and page size.
 * The answer carries the result code (1 is success) and the recommendation.
 */
public class RecommendEvent extends BaseEvent {

    private String offset;
    private int pageSize;
    private Object pageInfo;
    private int resultCode;
    private RecommendInfo result;

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Object getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(Object pageInfo) {
        this.pageInfo = pageInfo;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public RecommendInfo getResult() {
        return result;
    }

    public void setResult(RecommendInfo result) {
        this.result = result;
    }
}
