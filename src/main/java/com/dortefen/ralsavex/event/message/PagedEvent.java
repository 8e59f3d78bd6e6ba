package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.framework.core.BaseEvent;

/**
 * A request event whose answer is one typed result, optionally one page of a list.
 * The handler stores the result as the event's data and sets the result code.
 *
 * @param <T> type of the result
 */
public class PagedEvent<T> extends BaseEvent {

    private int pageNum;

    private int pageSize;

    public PagedEvent() {
    }

    @SuppressWarnings("unchecked")
    public T getResult() {
        return (T) getData();
    }

    public void setResult(T result) {
        setData(result);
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
}
