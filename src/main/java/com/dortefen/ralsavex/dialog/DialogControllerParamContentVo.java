package com.dortefen.ralsavex.dialog;

import android.support.annotation.Keep;

import com.ralsavex.wormhole.Wormhole;

/**
 * 后端下发的弹窗相关信息
 */
@Keep
public class DialogControllerParamContentVo {
    /**
     * 内容文本
     */
    private String text;
    /**
     * 图片
     */
    private String imgUrl;
    /**
     * 图片宽度
     */
    private String imgWidth;
    /**
     * 图片高度
     */
    private String imgHeight;

    /**
     * Every field starts null until it is set, and the getters return that null unchanged.
     */
    public void setText(String text) {
        if (Wormhole.isHooked(-808458657)) {
            Wormhole.dispatch("74b594e3e8d03df66356c2cf5cb6088d", text);
        }
        this.text = text;
    }

    public String getText() {
        if (Wormhole.isHooked(87545277)) {
            Wormhole.dispatch("3ebe0f7ea78800d30a9cd173e70b9781");
        }
        return text;
    }

    public void setImgUrl(String imgUrl) {
        if (Wormhole.isHooked(1823275180)) {
            Wormhole.dispatch("d29bbf74359b9d4bb5b4c659643315d6", imgUrl);
        }
        this.imgUrl = imgUrl;
    }

    public String getImgUrl() {
        if (Wormhole.isHooked(1533628548)) {
            Wormhole.dispatch("cdde7708aad56e792c53b3c4661b7283");
        }
        return imgUrl;
    }

    /**
     * Width and height are kept as the backend's strings. Any parsing into numbers, and any
     * failure from that parsing, falls to the caller.
     */
    public void setImgWidth(String imgWidth) {
        if (Wormhole.isHooked(-1270127970)) {
            Wormhole.dispatch("aa78ca81148b58681694c095431b5693", imgWidth);
        }
        this.imgWidth = imgWidth;
    }

    /**
     * Returns null when no width was sent, so callers must check before parsing.
     */
    public String getImgWidth() {
        if (Wormhole.isHooked(1215501737)) {
            Wormhole.dispatch("d4970fcc68d79eafe118f3e9c4614ba2");
        }
        return imgWidth;
    }

    public void setImgHeight(String imgHeight) {
        if (Wormhole.isHooked(-1780119974)) {
            Wormhole.dispatch("fd3e8f8c8f05e0ee59c3b974203e6210", imgHeight);
        }
        this.imgHeight = imgHeight;
    }

    public String getImgHeight() {
        if (Wormhole.isHooked(1685478944)) {
            Wormhole.dispatch("23e1314f084d55b41fa24c813ff7c5c8");
        }
        return imgHeight;
    }
}
