package com.ralsavex.fenrotec.config;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * The floating bubble's server config (part of the static config): whether it shows, on which
 * pages, its small and big images, the texts of the expanded bubble and where a tap leads.
 */
@Keep
public class FenroTecConfigModel {
    /** 1 shows the bubble; anything else hides it. */
    private int show;
    /** Page ids the bubble may show on; the float manager may remove entries from this list. */
    private ArrayList<String> whitePageIdList;
    /** Page ids whose page infoId is added to the jump url. */
    private List<String> infoPageIdList;
    /** Animated image of the collapsed (small) bubble. */
    private String tinyBubbleImg;
    /** Still image of the collapsed bubble, used where animation is off. */
    private String tinyBubbleStaticImg;
    /** Image of the expanded (big) bubble; empty means the bubble never expands by itself. */
    private String bigBubbleImg;
    /** Frame the big image's animation starts collapsing at. */
    private Integer collapseStartFrame;
    private String bubbleTitle;
    private String bubbleText;
    private String jumpUrl;

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public ArrayList<String> getWhitePageIdList() {
        return whitePageIdList;
    }

    public void setWhitePageIdList(ArrayList<String> whitePageIdList) {
        this.whitePageIdList = whitePageIdList;
    }

    public List<String> getInfoPageIdList() {
        return infoPageIdList;
    }

    public void setInfoPageIdList(List<String> infoPageIdList) {
        this.infoPageIdList = infoPageIdList;
    }

    public String getTinyBubbleImg() {
        return tinyBubbleImg;
    }

    public void setTinyBubbleImg(String tinyBubbleImg) {
        this.tinyBubbleImg = tinyBubbleImg;
    }

    public String getTinyBubbleStaticImg() {
        return tinyBubbleStaticImg;
    }

    public void setTinyBubbleStaticImg(String tinyBubbleStaticImg) {
        this.tinyBubbleStaticImg = tinyBubbleStaticImg;
    }

    public String getBigBubbleImg() {
        return bigBubbleImg;
    }

    public void setBigBubbleImg(String bigBubbleImg) {
        this.bigBubbleImg = bigBubbleImg;
    }

    public Integer getCollapseStartFrame() {
        return collapseStartFrame;
    }

    public void setCollapseStartFrame(Integer collapseStartFrame) {
        this.collapseStartFrame = collapseStartFrame;
    }

    public String getBubbleTitle() {
        return bubbleTitle;
    }

    public void setBubbleTitle(String bubbleTitle) {
        this.bubbleTitle = bubbleTitle;
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public void setBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
