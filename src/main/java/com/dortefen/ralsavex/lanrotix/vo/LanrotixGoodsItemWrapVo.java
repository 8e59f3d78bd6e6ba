/*
 * Wraps a single list of LanrotixGoodsItemVo so that a JSON object carrying the items under
 * "infoList" maps onto it through Gson, with both accessors running the WormholeHelper guard
 * before the plain read or write.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class LanrotixGoodsItemWrapVo implements Serializable {

    private static final long serialVersionUID = 4037392051482034436L;
    /**
     * When the JSON has no "infoList" key, Gson leaves this field null rather than an empty list,
     * so callers must check for null before iterating.
     */
    @SerializedName("infoList")
    private ArrayList<LanrotixGoodsItemVo> lanrotixGoodsItemVos;

    public ArrayList<LanrotixGoodsItemVo> getLanrotixGoodsItemVos() {
        if (WormholeHelper.isEnabled(2095797282)) { WormholeHelper.record("f3d3c5dff4f8973ec98625cc4a3f4719");}
        return lanrotixGoodsItemVos;
    }

    public void setLanrotixGoodsItemVos(ArrayList<LanrotixGoodsItemVo> lanrotixGoodsItemVos) {
        if (WormholeHelper.isEnabled(1269669964)) { WormholeHelper.record("32d31dc759a58a6b6c3bf210664bdd1f");}
        this.lanrotixGoodsItemVos = lanrotixGoodsItemVos;
    }
}
