/*
 * Plain data holder for a search card: a title, subtitle, title icon, keyword, jump URL and click
 * count, plus a list of GoodsVo products, each with an id, image, description and current price
 * kept as strings. All fields are read and written through plain accessors with no checks, so null
 * strings or lists pass straight through. fromSource starts at FROM_SEARCH_RECOMMEND until
 * setFromSource changes it.
 */
package com.ralsavex.searchresult.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 专家名片vo
 *
 */
@Keep
public class SearchExpertCardVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String operationId;

    private String title;

    private String subTitle;

    private String titleIcon;

    /**
     * Stored by reference: setProductList keeps the caller's list, so later changes to that list
     * show through getProductList.
     */
    private List<GoodsVo> productList;

    private String keyWord;

    private String jumpUrl;

    /**
     * Plain int with no bounds; nothing in this class increments it, so it changes only through
     * setClickCount.
     */
    private int clickCount;

    /**
     * 搜索点击
     */
    public static final int FROM_SEARCH_CLICK = 1;

    /**
     * 搜索结果推荐
     */
    public static final int FROM_SEARCH_RECOMMEND = 2;

    /**
     * 数据来源
     */
    private int fromSource = FROM_SEARCH_RECOMMEND;

    public int getClickCount() {
        return clickCount;
    }

    /**
     * Returns FROM_SEARCH_RECOMMEND (2) unless setFromSource was called first.
     */
    public int getFromSource() {
        return fromSource;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getOperationId() {
        return operationId;
    }

    public List<GoodsVo> getProductList() {
        return productList;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleIcon() {
        return titleIcon;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    /**
     * Accepts any int, not only FROM_SEARCH_CLICK or FROM_SEARCH_RECOMMEND, so readers of
     * getFromSource must handle other values.
     */
    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setProductList(List<GoodsVo> productList) {
        this.productList = productList;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleIcon(String titleIcon) {
        this.titleIcon = titleIcon;
    }

    /**
     * One entry of productList; nowPrice is a string, so any parsing or price formatting happens
     * in the caller.
     */
    @Keep
    public static class GoodsVo {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String infoId;

        private String infoImage;

        private String desc;

        private String nowPrice;

        public String getDesc() {
            return desc;
        }

        public String getInfoId() {
            return infoId;
        }

        public String getInfoImage() {
            return infoImage;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public void setInfoImage(String infoImage) {
            this.infoImage = infoImage;
        }

        public void setNowPrice(String nowPrice) {
            this.nowPrice = nowPrice;
        }
    }
}
