package com.dortefen.ralsavex.vo.info;

/**
 * One goods item of a seller's other goods, shown on the info detail page: picture and current price.
 */
public class SellerInfoItem {
    private String picUrl;
    private String nowPrice_f;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getNowPrice_f() {
        return nowPrice_f;
    }

    public void setNowPrice_f(String nowPrice_f) {
        this.nowPrice_f = nowPrice_f;
    }
}
