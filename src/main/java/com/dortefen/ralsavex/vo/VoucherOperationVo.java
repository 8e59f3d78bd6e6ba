package com.dortefen.ralsavex.vo;

/**
 * The operations banner of the voucher pages: its title, the url it opens, and the picture shown
 * in the red-packet list.
 */
public class VoucherOperationVo {
    private String title;
    private String bannerUrl;
    private String redListImageUrl;
    /** Route link the banner opens through the router; may be empty. */
    private String unifiedLink;

    public String getTitle() {
        return title;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getRedListImageUrl() {
        return redListImageUrl;
    }

    public String getUnifiedLink() {
        return unifiedLink;
    }
}
