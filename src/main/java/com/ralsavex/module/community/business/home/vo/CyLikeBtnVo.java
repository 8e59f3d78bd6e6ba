/*
 * Describes a like button: the item, its type, the like count and status, plus five tracking
 * values (action type, metric, page type, position, tab id). The constructor fills only the four
 * core values, and the tracking values start as null. Setters for the tracking values return this,
 * so they can be chained after construction. Setters for the core values return void.
 */
package com.ralsavex.module.community.business.home.vo;

public class CyLikeBtnVo {
    private String actionType;
    private String itemId;
    private String itemType;
    private String likeNum;
    private String likeStatus;
    private String metric;
    private String pageType;
    private String position;
    private String tabId;


    /**
     * The parameters come in the order itemId, itemType, likeStatus, likeNum. This differs from
     * the assignment order below, so callers must pass them by position as declared.
     */
    public CyLikeBtnVo(String itemId, String itemType, String likeStatus, String likeNum) {
        this.itemId = itemId;
        this.likeStatus = likeStatus;
        this.likeNum = likeNum;
        this.itemType = itemType;
    }

    public String getActionType() {
        return actionType;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public String getMetric() {
        return metric;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPosition() {
        return position;
    }

    public String getTabId() {
        return tabId;
    }

    /**
     * True only for the exact string "1". A null or any other status counts as not liked.
     */
    public boolean isLiked() {
        return "1".equals(likeStatus);
    }

    /**
     * Returns this so calls can be chained, for example new CyLikeBtnVo(id, type, "1",
     * "3").setActionType(a).setTabId(t).
     */
    public CyLikeBtnVo setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    public CyLikeBtnVo setMetric(String metric) {
        this.metric = metric;
        return this;
    }

    public CyLikeBtnVo setPageType(String pageType) {
        this.pageType = pageType;
        return this;
    }

    public CyLikeBtnVo setPosition(String position) {
        this.position = position;
        return this;
    }

    public CyLikeBtnVo setTabId(String tabId) {
        this.tabId = tabId;
        return this;
    }
}
