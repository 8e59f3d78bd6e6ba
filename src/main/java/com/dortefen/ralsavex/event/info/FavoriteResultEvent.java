package com.dortefen.ralsavex.event.info;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Broadcast after a favorite was added or removed on the server: the goods id, the new state,
 * the kind of source (setType, 1 = a home list) and how many favorites changed (1 unless set).
 */
public class FavoriteResultEvent extends BaseEvent {

    private String infoId;
    private boolean favorite;
    private int resultType;
    private int changeCount = 1;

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

    public int getResultType() {
        return resultType;
    }

    public void setType(int resultType) {
        this.resultType = resultType;
    }

    public int getChangeCount() {
        return changeCount;
    }

    public void setChangeCount(int changeCount) {
        this.changeCount = changeCount;
    }
}
