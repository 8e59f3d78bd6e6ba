package com.dortefen.ralsavex.event.query;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.LeftMessageListItemVo;
import java.util.List;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class QueryLeftMessageListEvent extends RequestEvent {
    private int pageNum;
    private int pageSize;
    private Object total;
    private List<LeftMessageListItemVo> data2;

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

    public Object getTotal() {
        return total;
    }

    public List<LeftMessageListItemVo> getData2() {
        return data2;
    }
}
