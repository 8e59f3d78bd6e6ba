/*
 * Event carrying paging state, a page count and the current page, together with a LocationVo that
 * is null until set.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.LocationVo;

public class PageLocationEvent extends RequestEvent {

    /**
     * Both ints start at 0 and are stored as given. Nothing keeps currentPage within pageCount or
     * above zero, so readers must check the range themselves.
     */
    private int pageCount;

    private int currentPage;

    private LocationVo location;

    public PageLocationEvent() {
        Class<Hack> hack = Hack.class;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLocation(LocationVo location) {
        this.location = location;
    }
    
    public int getPageCount() {
    	return pageCount;
    }
    
    public int getCurrentPage() {
    	return currentPage;
    }
    
    public LocationVo getLocation() {
    	return location;
    }

}
