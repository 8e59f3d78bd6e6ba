/*
 * Carries a paged friends request, made of pagenum, pagesize, a separate fdpagenum, a category id
 * and a request mark. The response goes in a FriendShipResultListVo on the same object. The ints
 * and the mark are 0, and cateid and vo are null, until their setters run.
 */
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.FriendShipResultListVo;

/**
 * 获取好友信息
 */
public class GetFriendsInfoEvent extends BaseEvent {
    private int pagenum;
    private int pagesize;
    /**
     * A second page counter kept apart from pagenum; each is set and read on its own.
     */
    private int fdpagenum;

    /**
     * 请求唯一标示
     */
    private long requestMark;

    private String cateid;

    /**
     * Null until setVo runs.
     */
    private FriendShipResultListVo vo;

    public String getCateid() {
        return cateid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public long getRequestMark() {
        return requestMark;
    }

    public void setRequestMark(long mark) {
        requestMark = mark;
    }

    public FriendShipResultListVo getVo() {
        return vo;
    }

    public void setVo(FriendShipResultListVo vo) {
        this.vo = vo;
    }

    public int getPagenum() {
        return pagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getFdpagenum() {
        return fdpagenum;
    }

    public void setFdpagenum(int fdpagenum) {
        this.fdpagenum = fdpagenum;
    }
}
