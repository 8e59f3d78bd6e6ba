package com.dortefen.ralsavex.event.query;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.LeftMessageListItemVo;
import java.util.List;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class QueryLeftMessageResultEvent extends RequestEvent {
    private int resultCode;
    private List<LeftMessageListItemVo> result;
    private int pageNum;
    private int pageSize;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public List<LeftMessageListItemVo> getResult() {
        return result;
    }

    public void setResult(List<LeftMessageListItemVo> result) {
        this.result = result;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }
}
