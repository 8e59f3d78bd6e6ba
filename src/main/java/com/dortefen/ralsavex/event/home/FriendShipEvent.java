/*
 * Holds a FriendShipResultListVo along with a page index and page size, extending RequestEvent
 * directly rather than BaseEvent or PagingEvent.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.home.FriendShipResultListVo;

public class FriendShipEvent extends RequestEvent {
    private FriendShipResultListVo friendShipList;
    /**
     * Both ints start at 0; the setters accept any value, and this class does not relate them to
     * the size of friendShipList.
     */
    private int pageIndex;
    private int pageSize;

    public FriendShipEvent()
    {
        Class<Hack> hack = Hack.class;
    }

    public FriendShipResultListVo getFriendShipList() {
        return friendShipList;
    }

    public void setFriendShipList(FriendShipResultListVo friendShipList) {
        this.friendShipList = friendShipList;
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
}
