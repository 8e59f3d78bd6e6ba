/*
 * Event carrying a list of billboard items next to its paged-query type parameter, which is a list
 * of friend items rather than billboards.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.BillBoardsVo;
import com.dortefen.ralsavex.vo.MyFriendVo;

import java.util.ArrayList;
import java.util.List;

public class BillBoardsEvent extends QueryPagedEvent<List<MyFriendVo>> {
    public BillBoardsEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Null until setBillBoards is called; the getter returns the same list instance that was
     * stored, so callers share it.
     */
    private ArrayList<BillBoardsVo> billBoards;

    public ArrayList<BillBoardsVo> getBillBoards() {
        return billBoards;
    }

    public void setBillBoards(
            ArrayList<BillBoardsVo> billBoards) {
        this.billBoards = billBoards;
    }

}
