package com.dortefen.ralsavex.event.lanrotix;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when a goods item's favorite count changed: the info id and by how much (+1 or -1).
 */
public class LanrotixInfoCountEvent extends BaseEvent {

    private String infoId;

    private int favoriteChange;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public int getFavoriteChange() {
        return favoriteChange;
    }

    public void setFavoriteChange(int favoriteChange) {
        this.favoriteChange = favoriteChange;
    }

    /**
     * Same as getFavoriteChange.
     */
    public int getFavoriteDelta() {
        return favoriteChange;
    }
}
