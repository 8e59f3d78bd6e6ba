package com.dortefen.ralsavex.vo.search;

import android.support.annotation.Keep;

/**
 * The special image label drawn over a search result's picture. type "2" is the wide style of the
 * linear list; an empty imgUrl means no label.
 */
@Keep
public class SpecialImgLabelVo {
    private String imgUrl;
    private String type;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
