package com.dortefen.ralsavex.vo.search;

import java.util.List;

/**
 * The search suggestion response: the suggested words, and the optional trade tip row above
 * them (its title, optionally split into coloured parts, its type and where a tap leads).
 */
public class SearchSuggestRespVo {
    private List<SearchSuggestVo> itemList;
    private String tipTitle;
    private String tipJumpUrl;
    private String tipType;
    private List<TipTitleVo> tipTitleList;

    public List<SearchSuggestVo> getItemList() {
        return itemList;
    }

    public void setItemList(List<SearchSuggestVo> itemList) {
        this.itemList = itemList;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

    public String getTipJumpUrl() {
        return tipJumpUrl;
    }

    public void setTipJumpUrl(String tipJumpUrl) {
        this.tipJumpUrl = tipJumpUrl;
    }

    public String getTipType() {
        return tipType;
    }

    public void setTipType(String tipType) {
        this.tipType = tipType;
    }

    public List<TipTitleVo> getTipTitleList() {
        return tipTitleList;
    }

    public void setTipTitleList(List<TipTitleVo> tipTitleList) {
        this.tipTitleList = tipTitleList;
    }

    /**
     * One part of the tip title: its text and its colour (a colour string; empty or bad values
     * fall back to the tip colour).
     */
    public static class TipTitleVo {
        private String text;
        private String color;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
