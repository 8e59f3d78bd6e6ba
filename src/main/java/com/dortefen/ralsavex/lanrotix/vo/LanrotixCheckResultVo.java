/*
 * Holds the OperationVo that Gson reads from the response key "operation";
 * LanrotixCheckResultWrapVo carries it as alertWin. Java serialization of this object also needs
 * the held OperationVo to be serializable.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * 描述：圈操作后返回结果，提示信息等
 */
public class LanrotixCheckResultVo implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6311920556732292582L;

    /**
     * operationVo
     */
    @SerializedName("operation")
    private OperationVo operationVo;

    /**
     * Returns the stored reference, or null when "operation" was missing from the response.
     */
    public OperationVo getOperationVo() {
        if(WormholeHelper.isEnabled(84408896)) WormholeHelper.trace("03be2262aba433cf52be5a0e15c31ded");
        return operationVo;
    }

    public void setOperationVo(OperationVo operationVo) {
        if(WormholeHelper.isEnabled(87834656)) WormholeHelper.trace("1f46bda625ccfcb46ac9c8a0f0748bf0");
        this.operationVo = operationVo;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Delegates to OperationVo.toString, printing "null" when no operation was set.
        if(WormholeHelper.isEnabled(1378295743)) WormholeHelper.trace("2e82a3cc14ab68a8fed109b8dde4c1fa");
        return "LanrotixCheckResultVo{" +
                "operationVo=" + operationVo +
                '}';
    }
}
