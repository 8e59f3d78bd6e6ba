package com.dortefen.ralsavex.vo.goodsdetail;

import java.io.Serializable;

/**
 * A banner at the foot of the goods detail page: its picture and the page it opens.
 */
public class BannerFooterVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
