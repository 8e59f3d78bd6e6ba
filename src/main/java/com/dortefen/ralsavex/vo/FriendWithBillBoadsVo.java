/*
 * Pairs a list of billboard entries with a friend list, exposing both as mutable ArrayLists
 * through plain getters and setters.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

public class FriendWithBillBoadsVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 榜单信息
     */
    private ArrayList<BillBoardsVo> billboards;


    /**
     * 好友列表
     */
    private ArrayList<MyFriendVo> friendList;

    public ArrayList<BillBoardsVo> getBillBoards() {
        return billboards;
    }

    public ArrayList<MyFriendVo> getFriendList() {
        return friendList;
    }

    /**
     * Stores the given list itself, so later changes to it show through getBillBoards.
     */
    public void setBillBoards(ArrayList<BillBoardsVo> billboards) {
        this.billboards = billboards;
    }

    public void setFriendList(ArrayList<MyFriendVo> friendList) {
        this.friendList = friendList;
    }
}
