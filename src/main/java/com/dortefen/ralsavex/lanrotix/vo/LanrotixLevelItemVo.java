/*
 * Holds the values for one item: a title and content text, a button label with a URL bound to the
 * JSON key "jumpUrl", and a float maxValue beside a String realValue. Every accessor and toString
 * first runs the WormholeHelper guard, recording a fixed string when its own numeric key is
 * enabled, before the plain field access.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * 圈子等级每一项的数据
 */
public class LanrotixLevelItemVo implements Serializable {

    private static final long serialVersionUID = -3138187359974647037L;
    private String title;
    private String content;
    private String btnStr;
    /**
     * Gson reads and writes this field under "jumpUrl", so the btnUrl accessor names do not match
     * the JSON key, and renaming the field does not change the binding.
     */
    @SerializedName("jumpUrl")
    private String btnUrl;
    /**
     * A primitive float, so it is 0.0 rather than null when never set; realValue beside it is a
     * String, so comparing the two means parsing realValue first, which can fail on non-numeric
     * text.
     */
    private float maxValue;
    private String realValue;

    public String getBtnStr() {
        if (WormholeHelper.isEnabled(-305962473)) { WormholeHelper.record("bd81720cfcd7a233ae6581bebafed224");}
        return btnStr;
    }

    public String getBtnUrl() {
        if (WormholeHelper.isEnabled(453983184)) { WormholeHelper.record("53e7b84cebfeb042159b401a3b06b64e");}
        return btnUrl;
    }

    public String getContent() {
        if (WormholeHelper.isEnabled(-243182952)) { WormholeHelper.record("9e8981c20cb2fba21c411c0ed521f6da");}
        return content;
    }

    public float getMaxValue() {
        if (WormholeHelper.isEnabled(1578618555)) { WormholeHelper.record("a1d72f42a95d33b5d387293083b1e995");}
        return maxValue;
    }

    public String getRealValue() {
        if (WormholeHelper.isEnabled(-619071478)) { WormholeHelper.record("ea1fde60865d10cb2bc1fc918c3aa64f");}
        return realValue;
    }

    public String getTitle() {
        if (WormholeHelper.isEnabled(-1835115668)) { WormholeHelper.record("613fb5ab3e3135886a9b5a170638538a");}
        return title;
    }

    public void setBtnStr(String btnStr) {
        if (WormholeHelper.isEnabled(-1365806604)) { WormholeHelper.record("e732050ef746eed032df3cecce1d0677");}
        this.btnStr = btnStr;
    }

    public void setBtnUrl(String btnUrl) {
        if (WormholeHelper.isEnabled(-1911281954)) { WormholeHelper.record("5c10cd8e90113ef134fb258fcb0e8a26");}
        this.btnUrl = btnUrl;
    }

    public void setContent(String content) {
        if (WormholeHelper.isEnabled(275990376)) { WormholeHelper.record("3bc138b950bf32eb3797c50abf2ed18c");}
        this.content = content;
    }

    public void setMaxValue(float maxValue) {
        if (WormholeHelper.isEnabled(-191844916)) { WormholeHelper.record("3142fe9186e1728f6bd4db398bf6215b");}
        this.maxValue = maxValue;
    }

    public void setRealValue(String realValue) {
        if (WormholeHelper.isEnabled(-138616560)) { WormholeHelper.record("a59f22d2c46a671bcd4b7f2b668dc936");}
        this.realValue = realValue;
    }

    public void setTitle(String title) {
        if (WormholeHelper.isEnabled(-1826564484)) { WormholeHelper.record("e68406248e90e3170814668219ed1873");}
        this.title = title;
    }

    @Override
    public String toString() {
        if (WormholeHelper.isEnabled(-884602976)) { WormholeHelper.record("98c87d7350d4d68dff4a799e5d6ec5e4");}
        // Only title, content, maxValue and realValue are printed, with btnStr and btnUrl left
        // out; realValue is not quoted, so title "A", content null, maxValue 10 and realValue "3"
        // print as LanrotixLevelItemVo{title='A', content='null', maxValue=10.0, realValue=3}.
        return "LanrotixLevelItemVo{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", maxValue=" + maxValue +
                ", realValue=" + realValue +
                '}';
    }
}
