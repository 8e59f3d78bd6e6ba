package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.RecommendInfo;
import com.dortefen.ralsavex.vo.home.HomePopupVo;

/**
 * Adds (favorite true) or removes a favorite for one goods item of the home recommend list.
 * RecommendInfoFavoriteModule sends it and sets the server's popup reply and error code.
 */
public class RecommendFavoriteEvent extends BaseEvent {

    private RecommendInfo info;
    private String infoId;
    private boolean favorite;
    private int operation;
    private int overflow;
    private HomePopupVo popupInfo;

    public RecommendInfo getInfo() {
        return info;
    }

    public void setInfo(RecommendInfo info) {
        this.info = info;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public int getOverflow() {
        return overflow;
    }

    public void setOverflow(int overflow) {
        this.overflow = overflow;
    }

    public HomePopupVo getPopupInfo() {
        return popupInfo;
    }

    public void setHomePopupVo(HomePopupVo popupInfo) {
        this.popupInfo = popupInfo;
    }
}
