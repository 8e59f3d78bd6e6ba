package com.dortefen.ralsavex.vo;

/**
 * The server's look of the bottom tabs: for each tab (home, category, video, publish, message, mine)
 * the image urls in order normal, selected, and with the video tab on a third one (the publish tab
 * has its white-theme image third and a fourth), plus a background image for the tab bar. Each
 * image has a fixed key (tab name and index) under which it is stored once downloaded.
 */
public class MainTabVo {

    private String[] tabHomeUrl;
    private String[] tabCtgUrl;
    private String[] tabVideoUrl;
    private String[] tabPubUrl;
    private String[] tabMsgUrl;
    private String[] tabMineUrl;
    private String tabBgImgUrl;

    private static String[] keys(String tab) {
        return new String[]{tab + "_0", tab + "_1", tab + "_2", tab + "_3"};
    }

    private static String[] orEmpty(String[] urls) {
        return urls == null ? new String[0] : urls;
    }

    public String[] getTabHomeUrl() {
        return orEmpty(tabHomeUrl);
    }

    public void setTabHomeUrl(String[] tabHomeUrl) {
        this.tabHomeUrl = tabHomeUrl;
    }

    public String[] getTabHomeUrlKey() {
        return keys("tabHome");
    }

    public String[] getTabCtgUrl() {
        return orEmpty(tabCtgUrl);
    }

    public void setTabCtgUrl(String[] tabCtgUrl) {
        this.tabCtgUrl = tabCtgUrl;
    }

    public String[] getTabCtgUrlKey() {
        return keys("tabCtg");
    }

    public String[] getTabVideoUrl() {
        return orEmpty(tabVideoUrl);
    }

    public void setTabVideoUrl(String[] tabVideoUrl) {
        this.tabVideoUrl = tabVideoUrl;
    }

    public String[] getTabVideoUrlKey() {
        return keys("tabVideo");
    }

    public String[] getTabPubUrl() {
        return orEmpty(tabPubUrl);
    }

    public void setTabPubUrl(String[] tabPubUrl) {
        this.tabPubUrl = tabPubUrl;
    }

    public String[] getTabPubUrlKey() {
        return keys("tabPub");
    }

    public String[] getTabMsgUrl() {
        return orEmpty(tabMsgUrl);
    }

    public void setTabMsgUrl(String[] tabMsgUrl) {
        this.tabMsgUrl = tabMsgUrl;
    }

    public String[] getTabMsgUrlKey() {
        return keys("tabMsg");
    }

    public String[] getTabMineUrl() {
        return orEmpty(tabMineUrl);
    }

    public void setTabMineUrl(String[] tabMineUrl) {
        this.tabMineUrl = tabMineUrl;
    }

    public String[] getTabMineUrlKey() {
        return keys("tabMine");
    }

    public String getTabBgImgUrl() {
        return tabBgImgUrl;
    }

    public void setTabBgImgUrl(String tabBgImgUrl) {
        this.tabBgImgUrl = tabBgImgUrl;
    }
}
