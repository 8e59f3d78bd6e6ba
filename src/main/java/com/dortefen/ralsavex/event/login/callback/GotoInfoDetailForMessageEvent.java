/*
 * Callback event holding the list item, info id and location-message flag needed to open a detail
 * page once login succeeds.
 */
package com.dortefen.ralsavex.event.login.callback;

import com.dortefen.ralsavex.vo.HomeListItemVo;

/**
 * 登录成功时，从首页的消息列表点开详情页的事件
 * <p/>
 */
public class GotoInfoDetailForMessageEvent extends BaseCallBack {
    /**
     * Reached through getHomeListItemVo and setHomeListItemVo rather than through its own name.
     */
    private HomeListItemVo recommendInfoVo;
    private String infoId;
    /**
     * false until setLocationMessage is called.
     */
    private boolean locationMessage;

    public HomeListItemVo getHomeListItemVo() {
        return recommendInfoVo;
    }

    public String getInfoId() {
        return infoId;
    }

    public boolean isLocationMessage() {
        return locationMessage;
    }

    public void setHomeListItemVo(HomeListItemVo recommendInfoVo) {
        this.recommendInfoVo = recommendInfoVo;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setLocationMessage(boolean locationMessage) {
        this.locationMessage = locationMessage;
    }
}
