package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Base of the request events that carry one typed result back to their caller.
 * The handling module sets the result and a result code, then calls back; paged
 * requests also carry the page number and page size they ask for.
 *
 * @param <T> type of the result
 */
public class MpwBaseEvent<T> extends BaseEvent {

    private T result;

    /**
     * Set by the module; 0 until then.
     */
    private int resultCode;

    private int pageNum;

    private int pageSize;

    public MpwBaseEvent() {
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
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
