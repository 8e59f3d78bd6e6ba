/*
 * Binds MpwBaseEvent to a list of friend items and also holds a separate list of billboard items.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.BillBoardsVo;
import com.dortefen.ralsavex.vo.MyFriendVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友列表请求
 */
public class GetMyFriendListEvent extends MpwBaseEvent<List<MyFriendVo>> {
    private ArrayList<BillBoardsVo> billboards;

    /**
     * Returns the stored list itself, not a copy, and null until setBillBoards runs.
     */
    public ArrayList<BillBoardsVo> getBillBoards() {
        return billboards;
    }

    public void setBillBoards(ArrayList<BillBoardsVo> billBoards) {
        this.billboards = billBoards;
    }
}
