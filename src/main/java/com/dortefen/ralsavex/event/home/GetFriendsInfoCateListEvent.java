/*
 * Holds a list of FriendsInfoCateListVo plus an int result code. The code is meant to take one of
 * the four constants declared below, but setResultCode accepts any int.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.FriendsInfoCateListVo;

import java.util.List;

/**
 * 获取好友发布信息分类
 */
public class GetFriendsInfoCateListEvent extends BaseEvent {
    private List<FriendsInfoCateListVo> friendsInfoCateListVos;

    /**
     * Defaults to 0, which equals CODE_SUCCESSED_WITH_EMPTY_DATA, so an event whose code is never
     * set reads as success with no data.
     */
    private int resultCode;

    /**
     * Both failure codes are negative and both success codes are non-negative. Among the success
     * codes, 1 and 0 tell whether data came back.
     */
    public static final int CODE_FAILED = -1;           //失败
    public static final int CODE_ERROR = -2;            //异常
    public static final int CODE_SUCCESSED_WITH_DATA = 1;   //成功,有数据
    public static final int CODE_SUCCESSED_WITH_EMPTY_DATA = 0; //成功,数据为空

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public List<FriendsInfoCateListVo> getFriendsInfoCateListVos() {
        return friendsInfoCateListVos;
    }

    public void setFriendsInfoCateListVos(List<FriendsInfoCateListVo> friendsInfoCateListVos) {
        this.friendsInfoCateListVos = friendsInfoCateListVos;
    }

}
