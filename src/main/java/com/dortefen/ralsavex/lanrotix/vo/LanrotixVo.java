package com.dortefen.ralsavex.lanrotix.vo;

import java.util.ArrayList;

/**
 * The answer of the group list requests (getchoicenessgrouplist, getmygrouplist): the groups of
 * one page. groupList stays null when the answer has no list.
 */
public class LanrotixVo {

    private ArrayList<LanrotixListVo> groupList;

    public ArrayList<LanrotixListVo> getGroupList() {
        return groupList;
    }

    public void setGroupList(ArrayList<LanrotixListVo> groupList) {
        this.groupList = groupList;
    }

    /**
     * Where the joined list's bottom button leads when the list is empty; null when not sent.
     */
    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }
}
