package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Favoriting a goods item: as a request its params carry "infoid" and "type" ("1" adds the
 * favorite, "0" removes it); as a notice it tells the lists the item's new favorite count and
 * state.
 */
public class GoodsFavoriteEvent extends BaseEvent {

    private String infoId;
    private int count;
    private boolean favorite;
    private Map<String, String> params;

    public static GoodsFavoriteEvent create(String infoId, String type) {
        GoodsFavoriteEvent event = new GoodsFavoriteEvent();
        Map<String, String> params = new HashMap<>();
        params.put("infoid", infoId);
        params.put("type", type);
        event.setParams(params);
        event.setInfoId(infoId);
        event.setFavorite("1".equals(type));
        return event;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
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

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
