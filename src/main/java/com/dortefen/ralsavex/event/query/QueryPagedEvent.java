package com.dortefen.ralsavex.event.query;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * A query for one page of data. The handler stores the page it got as the event's
 * data and a status in total (read by the list screens as 1 = data, 0 = empty,
 * any other value = error), then calls back.
 *
 * @param <T> type of the page's data
 */
public class QueryPagedEvent<T> extends RequestEvent {

    private int pageNum;

    private int pageSize;

    /**
     * Status of the query; setResultCode and setTotal write the same value, and getTotal,
     * getResultCode and getState read it.
     */
    private int total;

    public QueryPagedEvent() {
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getResultCode() {
        return total;
    }

    public int getState() {
        return total;
    }

    public void setResultCode(int resultCode) {
        this.total = resultCode;
    }

    /**
     * The page's data, typed.
     */
    @SuppressWarnings("unchecked")
    public T getData2() {
        return (T) getData();
    }

    public void setData2(T data) {
        setData(data);
    }

    @SuppressWarnings("unchecked")
    public T getResult() {
        return (T) getData();
    }

    public void setResult(T result) {
        setData(result);
    }
}
