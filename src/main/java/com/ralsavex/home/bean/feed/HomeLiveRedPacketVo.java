/*
 * Red packet info of a live room: amount string and image.
 */
package com.ralsavex.home.bean.feed;

/**
 * 直播间红包信息
 *
 */
public class HomeLiveRedPacketVo {

    private String money;
    private String img;

    public String getImg() {
        return img;
    }

    public String getMoney() {
        return money;
    }
}
