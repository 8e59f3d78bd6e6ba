package com.dortefen.ralsavex.vo.order;

import java.io.Serializable;

/**
 * One banner of the order page's activity carousel: its picture and the page it opens.
 */
public class OrderActiveVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String imageUrl;
    private String jumpUrl;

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

}
