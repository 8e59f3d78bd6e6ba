/*
 * Represents one recommended goods entry with prices, location, pictures and an ad ticket, plus a
 * flag that records whether its ad impression has been reported. Through the AdTraceable methods a
 * caller can check isAdShowTraced before reporting and then call setAdShowTraced, so a second
 * report can be skipped. Picture URLs are split from the pic text on the first getInfoImages call
 * and cached in infoImages.
 */
package com.dortefen.ralsavex.vo.myself;

import com.dortefen.ralsavex.vo.AdTraceable;
import com.ralsavex.uilib.common2.ImageLoader;

import java.util.List;

/**
 * 个人主页推荐成色等级的实体
 */

public class RecommendGoodsInfo implements AdTraceable {
    private String infoId;
    private String title;
    private String price;
    private String originalPrice;
    private String price_f;
    private String originalPrice_f;
    private String metric;
    private String area;
    private String city;
    private String pic;
    private String adTicket;
    private List<String> infoImages;
    private ViewItems viewItems;

    // 标记广告是否已经发送展示上报
    private boolean isAdShowTraced;

    @Override
    public void setAdShowTraced() {
        isAdShowTraced = true;
    }

    @Override
    public boolean isAdShowTraced() {
        return isAdShowTraced;
    }

    public String getAdTicket() {
        return adTicket;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getMetric() {
        return metric;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice_f() {
        return price_f;
    }

    public String getOriginalPrice_f() {
        return originalPrice_f;
    }

    public String getPic() {
        return pic;
    }

    public List<String> getInfoImages(int screenWidth) {
        // The first call fixes the result: later calls return the cached list even with a
        // different screenWidth, so a list built for 1080 is reused when 720 is passed.
        if (infoImages != null) {
            return infoImages;
        } else {
            infoImages = ImageLoader.splitUrls(pic, screenWidth);
            return infoImages;
        }
    }

    public String getTitle() {
        return title;
    }

    public ViewItems getViewItems() {
        return viewItems;
    }
}
