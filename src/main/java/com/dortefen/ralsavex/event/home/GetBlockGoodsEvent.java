/*
 * Extends MpwBaseEvent over a list of FriendGoodsVo. It adds a paging offset and a
 * FriendPrivacySettingVo, and setting the privacy object also fills the base result with that
 * object's list.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.home.FriendGoodsVo;
import com.dortefen.ralsavex.vo.home.FriendPrivacySettingVo;

import java.util.List;

public class GetBlockGoodsEvent extends MpwBaseEvent<List<FriendGoodsVo>> {
    /**
     * Stays 0 until setOffset runs.
     */
    private int offset;
    private FriendPrivacySettingVo friendPrivacySettingVo;

    public FriendPrivacySettingVo getFriendPrivacySettingVo() {
        return friendPrivacySettingVo;
    }

    public void setFriendPrivacySettingVo(FriendPrivacySettingVo friendPrivacySettingVo) {
        this.friendPrivacySettingVo = friendPrivacySettingVo;
        // A null vo clears the base result to null. Otherwise the result becomes vo.getList(), so
        // after this call getResult matches the vo just passed.
        if(friendPrivacySettingVo != null){
            setResult(friendPrivacySettingVo.getList());
        } else {
            setResult(null);
        }
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
