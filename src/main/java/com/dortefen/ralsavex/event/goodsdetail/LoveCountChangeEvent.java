/*
 * Carries one item's favorite state: its long id, whether it is favorited and an int count.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class LoveCountChangeEvent extends BaseEvent {
    private boolean isFavorite;
    private long infoId;
    private int count;

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * Assigns isFavorite, which is read back through isFavorite() rather than a get-prefixed
     * getter.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
