package com.ralsavex.module.live.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The result of a live-room prize draw: the texts shown by the win dialogs and the winners.
 */
@Keep
public class WinResultVo {

    private String title;
    private String desc;
    private String resultTip;
    private String newsTip;
    private List<Winner> winners;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getResultTip() {
        return resultTip;
    }

    public void setResultTip(String resultTip) {
        this.resultTip = resultTip;
    }

    public String getNewsTip() {
        return newsTip;
    }

    public void setNewsTip(String newsTip) {
        this.newsTip = newsTip;
    }

    public List<Winner> getWinners() {
        return winners;
    }

    public void setWinners(List<Winner> winners) {
        this.winners = winners;
    }
}
