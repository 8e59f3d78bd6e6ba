package com.dortefen.ralsavex.vo;

/**
 * One sticker offered on the picture editor: the url of its icon, which is also the image laid on the
 * picture.
 */
public class StickerItemVo {

    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
