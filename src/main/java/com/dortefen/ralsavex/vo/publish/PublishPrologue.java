/*
 * Holds a single guide image URL with a plain getter and setter.
 */
package com.dortefen.ralsavex.vo.publish;

public class PublishPrologue {
    private String guideImgUrl;

    public String getGuideImgUrl() {
        return guideImgUrl;
    }

    public void setGuideImgUrl(String guideImgUrl) {
        this.guideImgUrl = guideImgUrl;
    }
}
