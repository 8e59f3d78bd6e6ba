/*
 * Read-only product card holding a picture URL, content, credit price, title, id and link, all
 * strings exposed through getters.
 */
package com.dortefen.ralsavex.vo.homepage;

public class RecommendProductVo {

    private String pictureURL;
    private String content;
    /**
     * Stored as text, not a number, and no parsing happens here.
     */
    private String creditPrice;
    private String title;
    private String productId;
    private String productUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public String getCreditPrice() {
        return creditPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductUrl() {
        return productUrl;
    }
}
