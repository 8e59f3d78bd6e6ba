package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Broadcast when the comment count of a goods item changed (posted from its detail page): the goods id, the new count and, for favorites, the new state.
 */
public class GoodsCommentCountEvent extends BaseEvent {

    private long infoId;
    private int count;
    private boolean favorite;

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
