package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject;

import java.util.Map;

/**
 * Request event to collect (want) a goods: carries the request params, the type of collect, the
 * goods' share info, and the server's FavoriteObject in reply.
 */
public class CollectEvent extends BaseEvent {
    private Map<String, String> params;
    private int type;
    /** 1 when the user's collect list is full and the oldest entry is to be replaced, else 0. */
    private int overflow;
    private String shareUrl;
    private String infoId;
    private String title;
    private String content;
    private String pics;
    private FavoriteObject favoriteObject;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    /** The collect type set by setType (BaseEvent's getType is the event type string). */
    public int getCollectType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOverflow() {
        return overflow;
    }

    public void setOverflow(int overflow) {
        this.overflow = overflow;
    }

    public void setShareInfo(String shareUrl, String infoId, String title, String content, String pics) {
        this.shareUrl = shareUrl;
        this.infoId = infoId;
        this.title = title;
        this.content = content;
        this.pics = pics;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPics() {
        return pics;
    }

    public FavoriteObject getFavoriteObject() {
        return favoriteObject;
    }

    public void setFavoriteObject(FavoriteObject favoriteObject) {
        this.favoriteObject = favoriteObject;
    }
}
