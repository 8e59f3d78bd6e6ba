/*
 * Wraps a list of friend goods items; the list stays null until it is set.
 */
package com.dortefen.ralsavex.vo.home;

import java.util.List;

public class FriendPrivacySettingVo {
    private List<FriendGoodsVo> list;

    public List<FriendGoodsVo> getList() {
        return list;
    }

    public void setList(List<FriendGoodsVo> list) {
        this.list = list;
    }
}
