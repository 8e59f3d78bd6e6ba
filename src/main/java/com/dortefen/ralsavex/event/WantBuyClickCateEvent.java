package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * A category of a want-buy template was clicked: its id and name, and the banner URL when the
 * picture was clicked (a banner opens that page instead of the category search).
 */
public class WantBuyClickCateEvent extends BaseEvent {

    private int cateId;
    private String cateName;
    private String bunnerUrl;

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getBunnerUrl() {
        return bunnerUrl;
    }

    public void setBunnerUrl(String bunnerUrl) {
        this.bunnerUrl = bunnerUrl;
    }
}
