package com.dortefen.ralsavex.event.query;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.OrderMessageListItemVo;
import java.util.List;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class QueryMessageListEvent extends RequestEvent {
    private int pageNum;
    private int pageSize;
    private List<OrderMessageListItemVo> result;
    private int resultCode;
    private Object total;
    private List<OrderMessageListItemVo> data2;
    private boolean silent;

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

    public List<OrderMessageListItemVo> getResult() {
        return result;
    }

    public void setResult(List<OrderMessageListItemVo> result) {
        this.result = result;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Object getTotal() {
        return total;
    }

    public List<OrderMessageListItemVo> getData2() {
        return data2;
    }

    public boolean isSilent() {
        return silent;
    }
}
