package com.dortefen.ralsavex.vo;

/**
 * One uploaded image as the page gets it back from a media upload (serialized to JSON as "imageUrl").
 */
public class UploadImageVo {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
