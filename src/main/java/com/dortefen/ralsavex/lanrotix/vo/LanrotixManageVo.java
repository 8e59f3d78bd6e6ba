/*
 * Groups a status string, a list of CarouselVo pictures, a list of LanrotixManageItemVo text
 * entries and one LanrotixLevelVo, as Gson fills them from JSON. Every getter, setter and toString
 * runs the same WormholeHelper.shouldTrace check, with a trace call when it returns true, before
 * its plain field access. Setters store the given references as they are, so lists and the nested
 * level object stay shared with the caller.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.vo.CarouselVo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson fills this from field-named keys, except lanrotixLevel, which reads the "groupLevel" key.
 */
public class LanrotixManageVo implements Serializable {
    private static final long serialVersionUID = -2652478170264762322L;
    /**
     * Gson builds this class through its implicit no-argument constructor, so this initializer
     * runs first; if the JSON has no status key, getStatus returns "0" rather than null.
     */
    private String status = "0";

    private ArrayList<CarouselVo> picList;

    private ArrayList<LanrotixManageItemVo> textList;

    /**
     * Parsing depends on the annotation value, not the Java name, so renaming this field or its
     * accessors leaves the JSON mapping intact.
     */
    @SerializedName("groupLevel")
    private LanrotixLevelVo lanrotixLevel;

    public LanrotixLevelVo getLanrotixLevel() {
        if (WormholeHelper.shouldTrace(-2001721418)) {
            WormholeHelper.trace("e27ca397aa8a47a6aef5d008ffabcc59");
        }
        // Returns null when the JSON had no "groupLevel" object and setLanrotixLevel was never
        // called.
        return lanrotixLevel;
    }

    public ArrayList<CarouselVo> getPicList() {
        if (WormholeHelper.shouldTrace(-116636988)) {
            WormholeHelper.trace("edc1e766d8a8bde2e0a5608738f55de5");
        }
        return picList;
    }

    public String getStatus() {
        if (WormholeHelper.shouldTrace(-1379400800)) {
            WormholeHelper.trace("9f2cd5e2873c1cafcf1509dba4bd58a9");
        }
        return status;
    }

    public ArrayList<LanrotixManageItemVo> getTextList() {
        if (WormholeHelper.shouldTrace(462939509)) {
            WormholeHelper.trace("60743a5624b1aafdec1ef4f9d399f6c1");
        }
        return textList;
    }

    public void setLanrotixLevel(LanrotixLevelVo lanrotixLevel) {
        if (WormholeHelper.shouldTrace(1292646453)) {
            WormholeHelper.trace("993afea6ece54c097574e0b208c20bc1");
        }
        this.lanrotixLevel = lanrotixLevel;
    }

    public void setPicList(ArrayList<CarouselVo> picList) {
        if (WormholeHelper.shouldTrace(-1985487327)) {
            WormholeHelper.trace("b0a934326db76d4334bcc1c53f6bf297");
        }
        this.picList = picList;
    }

    public void setStatus(String status) {
        if (WormholeHelper.shouldTrace(601024265)) {
            WormholeHelper.trace("b0741fedb23d3a2ac5927fae18177d0d");
        }
        // Overwrites the "0" default with any string, including null; no value is checked here.
        this.status = status;
    }

    public void setTextList(ArrayList<LanrotixManageItemVo> textList) {
        if (WormholeHelper.shouldTrace(-1368652317)) {
            WormholeHelper.trace("f0e0117fc559f822f742272b927f7ccb");
        }
        this.textList = textList;
    }

    @Override
    public String toString() {
        if (WormholeHelper.shouldTrace(-1108659605)) {
            WormholeHelper.trace("0366ecc6245b5356f2238bd71ba717d6");
        }
        // The nested lanrotixLevel prints through its own toString, so this output includes all of
        // its fields.
        return "LanrotixManageVo{" +
                "status='" + status + '\'' +
                ", picList=" + picList +
                ", textList=" + textList +
                ", lanrotixLevel=" + lanrotixLevel +
                '}';
    }
}
