package com.ralsavex.checkidentify.pictureappraise.vo;

import android.support.annotation.Keep;

/**
 * One uploaded picture of an appraisal order: the photo it answers (its name in the page's photo
 * list) and the address of the uploaded picture.
 */
@Keep
public class PictureUrlsVo {

    private String name;
    private String url;

    public PictureUrlsVo() {
    }

    public PictureUrlsVo(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
