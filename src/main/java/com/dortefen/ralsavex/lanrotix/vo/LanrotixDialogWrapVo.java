package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

public class LanrotixDialogWrapVo implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8131758156236939841L;
    /**
     * alertInfo
     */
    @SerializedName("alertInfo")
    private LanrotixDialogVo lanrotixDialogVo;
    /**
     * goUrl
     */
    private String goUrl;

    /**
     * Getter method for property <tt>lanrotixDialogVo</tt>.
     *
     * @return property value of lanrotixDialogVo
     */
    public LanrotixDialogVo getLanrotixDialogVo() {
        // Filled from JSON key "alertInfo". Stays null when the response lacks it, so check before
        // reading dialog content.
        if(WormholeHelper.isEnabled(-1877286108)) WormholeHelper.trace("2fd9e70844d381df764e35bc32c8f842");
        return lanrotixDialogVo;
    }

    /**
     * Getter method for property <tt>goUrl</tt>.
     *
     * @return property value of goUrl
     */
    public String getGoUrl() {
        // Not annotated, so Gson matches "goUrl" by field name, and renaming breaks parsing. The
        // string is returned as sent.
        if(WormholeHelper.isEnabled(192234058)) WormholeHelper.trace("38a76ab85e2a58d6b0c747bfe376a0c8");
        return goUrl;
    }

    /**
     * Setter method for property <tt>lanrotixDialogVo</tt>.
     *
     * @param lanrotixDialogVo the lanrotixDialogVo to set
     */
    public void setLanrotixDialogVo(LanrotixDialogVo lanrotixDialogVo) {
        if(WormholeHelper.isEnabled(1802246777)) WormholeHelper.trace("f7a72c2dfa07605e57736ca312762877");
        this.lanrotixDialogVo = lanrotixDialogVo;
    }

    /**
     * Setter method for property <tt>goUrl</tt>.
     *
     * @param goUrl the goUrl to set
     */
    public void setGoUrl(String goUrl) {
        // Stored as given, with no check for null, empty or format.
        if(WormholeHelper.isEnabled(-2003599162)) WormholeHelper.trace("08b5ad888a2a8a2b2e868f7a41705bf1");
        this.goUrl = goUrl;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        if(WormholeHelper.isEnabled(1111644204)) WormholeHelper.trace("a743c3f6872cee145d6ff90bd7cad0be");
        return "LanrotixDialogWrapVo{" +
                "lanrotixDialogVo=" + lanrotixDialogVo +
                ", goUrl='" + goUrl + '\'' +
                '}';
    }
}
