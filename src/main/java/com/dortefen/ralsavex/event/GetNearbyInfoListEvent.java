/*
 * GetNearbyEvent subtype that carries list-request inputs (action type, page number, category id,
 * data type and a long requestMark) plus a HomeListNearByVo slot. Each value goes through a plain
 * getter and setter with no checks, so any int or string is accepted.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.vo.HomeListNearByVo;

public class GetNearbyInfoListEvent extends GetNearbyEvent {


    /**
     * Holds 0 until set, unlike the -1 default used in GetLocationEvent.
     */
    private int actionType;

    private int pageNum;

    private String cateID;

    /**
     * Set to 0 explicitly, which is the same as the int default.
     */
    private int dataType = 0;

    /**
     * Null until setHomeListNearByVo runs.
     */
    private HomeListNearByVo homeListNearByVo;

    /**
     * A long stored and returned unchanged; nothing in this class reads or compares it.
     */
    private long requestMark;

    public int getActionType() {
        return actionType;
    }

    public String getCateID() {
        return cateID;
    }

    public int getDataType() {
        return dataType;
    }

    public HomeListNearByVo getHomeListNearByVo() {
        return homeListNearByVo;
    }

    public int getPageNum() {
        return pageNum;
    }

    public long getRequestMark() {
        return requestMark;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setCateID(String cateID) {
        this.cateID = cateID;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setHomeListNearByVo(HomeListNearByVo homeListNearByVo) {
        this.homeListNearByVo = homeListNearByVo;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setRequestMark(long requestMark) {
        this.requestMark = requestMark;
    }

}
