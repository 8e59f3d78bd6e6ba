package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.FavoriteObject;
import java.util.Map;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class AddLoveInfoEvent extends BaseEvent {
    private int isoverflow;
    private Map<String,String> params;
    private FavoriteObject favoriteObject;

    public int getIsoverflow() {
        return isoverflow;
    }

    public void setIsoverflow(int isoverflow) {
        this.isoverflow = isoverflow;
    }

    public Map<String,String> getParams() {
        return params;
    }

    public void setParams(Map<String,String> params) {
        this.params = params;
    }

    public FavoriteObject getFavoriteObject() {
        return favoriteObject;
    }

    public void setFavoriteObject(FavoriteObject favoriteObject) {
        this.favoriteObject = favoriteObject;
    }
}
