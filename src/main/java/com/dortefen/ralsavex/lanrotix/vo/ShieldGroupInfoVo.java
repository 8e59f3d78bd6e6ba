/*
 * Holds one shield option as an item text and an operate id. Each accessor runs the same
 * WormholeHelper.isEnabled check, and the matching dispatch when it is enabled, before reading or
 * writing its field.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

public class ShieldGroupInfoVo implements Serializable {
    /**
     * Both fields are public, so code that writes them directly skips the check in the setters;
     * with no serialVersionUID declared, the JVM computes one from the class shape.
     */
    public String itemText;

    public String operateId;

    public String getItemText() {
        if (WormholeHelper.isEnabled(665056531)) {
            WormholeHelper.dispatch("44fc1918b15d53aff13116a5643fe5cf");
        }
        return itemText;
    }

    public String getOperateId() {
        if (WormholeHelper.isEnabled(1468043114)) {
            WormholeHelper.dispatch("f0b504f184507531ab2c9e05016dd1f2");
        }
        return operateId;
    }

    public void setItemText(String itemText) {
        if (WormholeHelper.isEnabled(-2106317138)) {
            WormholeHelper.dispatch("386edf31825565e81647743f5226ac1d");
        }
        this.itemText = itemText;
    }

    public void setOperateId(String operateId) {
        if (WormholeHelper.isEnabled(-2098147494)) {
            WormholeHelper.dispatch("b6fa9c82761f7d5c5abef1881c8e4aa3");
        }
        this.operateId = operateId;
    }
}
