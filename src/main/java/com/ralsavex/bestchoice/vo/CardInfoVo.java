package com.ralsavex.bestchoice.vo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One card of the best-choice page's card area: its title picture and text, the bubble picture at
 * its head, its goods items, where a tap goes, and whether it is the big card.
 */
@Keep
public class CardInfoVo {
    private String title;
    private String subtitle;
    private String titlePic;
    private String bubblePic;
    private String jumpUrl;
    private boolean isBigCard;
    private List<CardInfoItemVo> items;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public String getBubblePic() {
        return bubblePic;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public boolean isBigCard() {
        return isBigCard;
    }

    public List<CardInfoItemVo> getItems() {
        return items;
    }
}
