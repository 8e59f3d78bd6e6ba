/*
 * Wraps a single list of LanrotixJoinSuccessTalkVo that Gson binds to the JSON key "intro",
 * exposing it through a getter, a setter and toString. Each of the three first runs the
 * WormholeHelper guard, recording a fixed string only when its numeric key is enabled.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class LanrotixJoinSuccessTalkWrapVo implements Serializable {

    private static final long serialVersionUID = 4214798858657422185L;
    /**
     * The JSON key is "intro", not the field name; when that key is missing the field stays null
     * and toString prints lanrotixJoinSuccessTalkVos=null.
     */
    @SerializedName("intro")
    private ArrayList<LanrotixJoinSuccessTalkVo> lanrotixJoinSuccessTalkVos;

    public ArrayList<LanrotixJoinSuccessTalkVo> getLanrotixJoinSuccessTalkVos() {
        if (WormholeHelper.isEnabled(-638033119)) { WormholeHelper.record("2bbff9218765bcf94119d0bac9f21b06");}
        return lanrotixJoinSuccessTalkVos;
    }

    public void setLanrotixJoinSuccessTalkVos(ArrayList<LanrotixJoinSuccessTalkVo> lanrotixJoinSuccessTalkVos) {
        if (WormholeHelper.isEnabled(-929983378)) { WormholeHelper.record("4b5c1b8697125b2d111ce58911b564d5");}
        this.lanrotixJoinSuccessTalkVos = lanrotixJoinSuccessTalkVos;
    }

    @Override
    public String toString() {
        if (WormholeHelper.isEnabled(128650713)) { WormholeHelper.record("a67541ad38f5f04a708478e363370e45");}
        // The list is printed through ArrayList.toString, so each talk item's own toString decides
        // how its entries look.
        return "LanrotixJoinSuccessTalkWrapVo{" +
                "lanrotixJoinSuccessTalkVos=" + lanrotixJoinSuccessTalkVos +
                '}';
    }
}
