/*
 * Home friend circle section: a title, a show flag, a red-dot flag, a page URL and a list of
 * friend entries for the scrolling area. Both flags are strings holding "0" or "1" that callers
 * compare as text. getFakeData builds a fixed sample instance with three friend entries, apart
 * from the normal getters and setters.
 */
package com.dortefen.ralsavex.vo.home;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页好友圈实体
 */
public class HomeHYQVo {
    /**
     * 好友圈标题
     */
    private String friendCircleTitle;

    /**
     * 0：不展示 1：展示
     */
    private String isNeedShow;

    /**
     * 1：显示红点 0：不显示
     */
    private String isShowRed;

    /**
     * 跳转页面的URl
     */
    private String mPageUrl;

    /**
     * 首页好友买没买的滑动区域
     */
    private List<HomeFriendVo> scrollArea;

    /**
     * Sets isNeedShow to "0" and isShowRed to "1" and leaves mPageUrl null. The loop runs for i =
     * 0, 1 and 2. Entries 0 and 2 get the first image address and entry 1 gets the second, and the
     * same address is used as both the portrait and the picture. The describe and nickname texts
     * embed i, for example "name 1".
     */
    public static HomeHYQVo getFakeData() {
        HomeHYQVo vo = new HomeHYQVo();
        vo.setFriendCircleTitle("183个微信好友正在愉快的玩耍");
        vo.setIsNeedShow("0");
        vo.setIsShowRed("1");
        List<HomeFriendVo> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            HomeFriendVo v = new HomeFriendVo();
            v.setDescribe("刚刚发布了" + i + " 个宝贝");
            v.setNickName("name " + i);
            String tempPerson = "";
            if (i % 2 == 0) {
                tempPerson = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&" +
                        "sec=1490073735669&di=314498bcca70241273b48a493860d690&imgtype=0&src=" +
                        "http%3A%2F%2Fd.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem" +
                        "%2Fb17eca8065380cd7c24d854ca544ad345982813b.jpg";
            } else {
                tempPerson = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&" +
                        "sec=1490148924470&di=7539837f2a4f4c1791514a94777bb99d&imgtype=0&" +
                        "src=http%3A%2F%2Ftupian.enterdesk.com%2F2014%2Fxll%2F03%2F06%2F3%" +
                        "2Fshilan2.jpg";
            }
            v.setPortrait(tempPerson);
            v.setPictures(tempPerson);

            list.add(v);
        }
        vo.setScrollArea(list);
        return vo;
    }

    public String getFriendCircleTitle() {
        return friendCircleTitle;
    }

    public String getIsNeedShow() {
        return isNeedShow;
    }

    public String getIsShowRed() {
        return isShowRed;
    }

    /**
     * The getter drops the m prefix while the setter keeps it as setmPageUrl, so both names must
     * be used exactly as they stand.
     */
    public String getPageUrl() {
        return mPageUrl;
    }

    public List<HomeFriendVo> getScrollArea() {
        return scrollArea;
    }


    public void setFriendCircleTitle(String friendCircleTitle) {
        this.friendCircleTitle = friendCircleTitle;
    }

    public void setIsNeedShow(String isNeedShow) {
        this.isNeedShow = isNeedShow;
    }

    public void setIsShowRed(String isShowRed) {
        this.isShowRed = isShowRed;
    }

    public void setScrollArea(List<HomeFriendVo> scrollArea) {
        this.scrollArea = scrollArea;
    }

    public void setmPageUrl(String mPageUrl) {
        this.mPageUrl = mPageUrl;
    }
}
