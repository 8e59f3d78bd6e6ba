package com.ralsavex.checkorder.base.vo;

import android.support.annotation.Keep;

/**
 * What a share of goods shows: title, text, picture and the address it opens.
 */
@Keep
public class GoodsShareVo {

    private String title;
    private String content;
    private String imageUrl;
    private String shareUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
