/*
 * Describes one goods entry in an item list: id, two price strings, image, description, metric and
 * an optional video.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.utils.StringUtil;

/**
 * Description : 商品信息列表内的条目
 */
public class InfoItemVo {
    private String infoId;
    private String price;
    private String price_f;
    private String infoImage;
    private String desc;
    private String metric;
    private PicVo video;

    public String getPrice_f() {
        return price_f;
    }

    public String getDesc() {
        return desc;
    }

    public PicVo getVideo() {
        return video;
    }

    public String getMetric() {
        return metric;
    }

    public String getInfoImage() {
        return infoImage;
    }

    /**
     * 获取商品图片
     * 服务器如果下发视频图片地址则显示
     */
    public String getGoodsImage() {
        // Uses the video's picture address when a video exists and that address is non-empty;
        // otherwise falls back to infoImage, which may itself be null.
        return video != null && !StringUtil.isNullOrEmpty(video.getPicUrl()) ? video.getPicUrl() : infoImage;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getPrice() {
        return price;
    }
}
