/*
 * Carries the outcome of a goods block request: a result code and message, the info id and block
 * state as strings, and the friend goods item involved. The sender fills every field through
 * setters. resultCode is 0 and the others are null until set.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.FriendGoodsVo;

public class SetGoodsBlockEvent extends BaseEvent {
    private int resultCode;
    private String resultMsg;
    private String infoid;
    private String isblock;
    private FriendGoodsVo friendGoodsVo;

    public FriendGoodsVo getFriendGoodsVo() {
        return friendGoodsVo;
    }

    public String getInfoid() {
        return infoid;
    }

    public String getIsblock() {
        return isblock;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setFriendGoodsVo(FriendGoodsVo friendGoodsVo) {
        this.friendGoodsVo = friendGoodsVo;
    }

    public void setInfoid(String infoid) {
        this.infoid = infoid;
    }

    public void setIsblock(String isblock) {
        this.isblock = isblock;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
