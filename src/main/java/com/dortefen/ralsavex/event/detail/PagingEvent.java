/*
 * Describes one page of a filtered listing: the filter string, which page, its size and a total
 * count, each with a plain getter and setter.
 */
package com.dortefen.ralsavex.event.detail;

import com.dortefen.ralsavex.hackdex.Hack;

public class PagingEvent extends BaseEvent {

    private String filter;
    private int pageIndex;
    private int pageSize;
    private int total;

    /**
     * A new event holds a null filter and 0 in pageIndex, pageSize and total; the setters store
     * any int as given, negatives included.
     */
    public PagingEvent()
    {
        Class<Hack> hack = Hack.class;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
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
}
