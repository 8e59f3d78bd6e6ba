/*
 * Plain holder for a list of entry items, each with text, an icon URL, a jump URL and a type, and
 * no behaviour of its own.
 */
package com.dortefen.ralsavex.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * @Description 多个入口样式
 */
@Keep
public class OrderListBaomaiEntranceVo {

    public List<AdsItemVo> adsItemList;

    @Keep
    public static class AdsItemVo {
        public String title;
        public String desc;
        public String iconUrl;
        public String jumpUrl;
        public String type;
        public boolean isReportLego = false;
    }
}
