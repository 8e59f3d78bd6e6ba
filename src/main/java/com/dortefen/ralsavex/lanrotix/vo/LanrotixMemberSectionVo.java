/*
 * Holds one tab entry as Gson reads it from the tabId, tabTitle, subTitle and tip keys: its id,
 * title, subtitle and tip text. Every getter and setter runs the same WormholeHelper.shouldTrace
 * guard before touching its field, and nothing is derived from the fields.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

public class LanrotixMemberSectionVo implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances loadable after compatible
     * edits; changing the number breaks them.
     */
    private final static long serialVersionUID = 6319698016351457024L;

    //0代表全部，3代表土豪
    public final static String ALL = "0";
    /**
     * ALL and TUHAO are values for id. Compare them with equals, because Gson creates a new String
     * for id on every parse.
     */
    public final static String TUHAO  = "3";

    /**
     * tab类型
     */
    @SerializedName("tabId")
    private String id;

    /**
     * section标题
     */
    @SerializedName("tabTitle")
    private String title;

    /**
     * 副标题
     */
    @SerializedName("subTitle")
    private String content;

    /**
     * 小红点描述
     */
    private String tip;

    /**
     * The trace guard only runs when WormholeHelper.shouldTrace returns true, and it does not
     * change the returned field.
     */
    public String getContent() {
        if (WormholeHelper.shouldTrace(536373951)) {
            WormholeHelper.trace("3cba5eb29bfa304a640076375384e6a7");
        }
        return content;
    }

    public String getId() {
        if (WormholeHelper.shouldTrace(1683940410)) {
            WormholeHelper.trace("68d294535f5e23a7dd39d18f20a2eb8d");
        }
        return id;
    }

    public String getTip() {
        if (WormholeHelper.shouldTrace(464443218)) {
            WormholeHelper.trace("225000c511089d83c8dc1967fa502d0b");
        }
        return tip;
    }

    public String getTitle() {
        if (WormholeHelper.shouldTrace(1572133117)) {
            WormholeHelper.trace("c9d8ec99e804160ee85e79dc1bbbb771");
        }
        return title;
    }

    public void setContent(String content) {
        if (WormholeHelper.shouldTrace(569690799)) {
            WormholeHelper.trace("2f83374b8b30f743fa8659cf29936282");
        }
        this.content = content;
    }

    /**
     * The value is stored as given, null or empty included; Gson bypasses these setters and writes
     * the fields directly.
     */
    public void setId(String id) {
        if (WormholeHelper.shouldTrace(-1857960320)) {
            WormholeHelper.trace("c8961aa2387177d0b9bebe11213ec8fe");
        }
        this.id = id;
    }

    public void setTip(String tip) {
        if (WormholeHelper.shouldTrace(1266904232)) {
            WormholeHelper.trace("c95c204063215a283fd732b2858c3541");
        }
        this.tip = tip;
    }

    public void setTitle(String title) {
        if (WormholeHelper.shouldTrace(-760368406)) {
            WormholeHelper.trace("04b070a2172bc95fb1792bbd6ea050d9");
        }
        this.title = title;
    }

    @Override
    public String toString() {
        if (WormholeHelper.shouldTrace(960657676)) {
            WormholeHelper.trace("fa96c261dcc3e060dbc633d0ea0c526c");
        }
        // Prints the four fields in declaration order, with null fields shown as the text null.
        return "LanrotixMemberSectionVo{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", tip='" + tip + '\'' +
                '}';
    }
}
