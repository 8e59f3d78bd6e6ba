/*
 * Outer response holder: Gson fills alertWin from the JSON key "alertWin", since it has no
 * @SerializedName, and callers reach the operation through getAlertWin().getOperationVo().
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * 描述：英圈会回应返回的vo
 */
public class LanrotixCheckResultWrapVo implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5412895982502036521L;

    /**
     * alertWin
     */
    private LanrotixCheckResultVo alertWin;

    /**
     * Null when the response has no "alertWin", so check it before chaining.
     */
    public LanrotixCheckResultVo getAlertWin() {
        if(WormholeHelper.isEnabled(-1015869675)) WormholeHelper.trace("0d5ea1a80a725c1f4bc799a30edf255b");
        return alertWin;
    }

    public void setAlertWin(LanrotixCheckResultVo alertWin) {
        if(WormholeHelper.isEnabled(-859265448)) WormholeHelper.trace("c13d3d39734220595a94608fd4b14f28");
        this.alertWin = alertWin;
    }
}
