package com.dortefen.ralsavex.event.friend;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for one page of the friends' goods listed on the friend privacy page (page, offset of the rows
 * already shown, filterType for which goods). Result code 1 carries the rows (FriendGoodsVo) in result,
 * 0 an empty page and -1 a failure.
 */
public class FriendListEvent extends BaseEvent {

    private int page = 1;
    private int offset;
    private int filterType;
    private int resultCode = -1;
    private Object result;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
