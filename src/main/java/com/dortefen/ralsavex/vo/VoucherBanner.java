package com.dortefen.ralsavex.vo;

import java.io.Serializable;

/**
 * The banner above the red packet list: its title and the page it opens.
 */
public class VoucherBanner implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String bannerUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

}
