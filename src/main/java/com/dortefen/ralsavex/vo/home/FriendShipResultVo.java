/*
 * Result of one friendship query: the relation type plus a message and an info object, exposed
 * both as public fields and through getters and setters.
 */
package com.dortefen.ralsavex.vo.home;

/**
 * 好友关系查询结果实体
 */
public class FriendShipResultVo {
    /**
     * 0表示非好友，1表示好友，2表示好友申请中
     */
    public int type;
    public MsgVo msg;
    public InfoVo info;

    public InfoVo getInfo() {
        return info;
    }

    public MsgVo getMsg() {
        return msg;
    }

    public int getType() {
        return type;
    }

    public void setInfo(InfoVo info) {
        this.info = info;
    }

    public void setMsg(MsgVo msg) {
        this.msg = msg;
    }

    public void setType(int type) {
        this.type = type;
    }
}
