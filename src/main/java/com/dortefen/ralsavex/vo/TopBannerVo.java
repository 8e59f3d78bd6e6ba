package com.dortefen.ralsavex.vo;

/**
 * The campaign float shown on the mine page: its picture, the page it opens, and the order category
 * it belongs to.
 */
public class TopBannerVo {

    private String imageUrl;
    private String jumpUrl;
    private String orderCategory;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getOrderCategory() {
        return orderCategory;
    }

    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }
}
