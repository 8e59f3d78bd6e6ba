/*
 * Serializable bean holding three strings, operateId, itemText and labelId, with plain getters and
 * setters.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.io.Serializable;

public class TopGroupInfoVo implements Serializable{
    /**
     * All three fields are public, so callers can read or write them without the accessors. The
     * accessors do no checking or conversion, and each value is null until it is set.
     */
    public String operateId;
    public String itemText;
    public String labelId;

    public String getItemText() {
        if (Wormhole.check(1160562673)) {
            Wormhole.hook("d0f4864a7a9a06a2396210b1050d8376");
        }
        return itemText;
    }

    public String getLabelId() {
        if (Wormhole.check(-78872518)) {
            Wormhole.hook("d723d478e68b1580b2e4869fdbec6c8c");
        }
        return labelId;
    }

    public String getOperateId() {
        if (Wormhole.check(1428514092)) {
            Wormhole.hook("ef8b4693582fb8c97865470a94c02745");
        }
        return operateId;
    }

    public void setItemText(String itemText) {
        if (Wormhole.check(-1966910845)) {
            Wormhole.hook("dcf4f3e8b04fd09ed81e2fccc54811d0");
        }
        this.itemText = itemText;
    }

    public void setLabelId(String labelId) {
        if (Wormhole.check(-1420823815)) {
            Wormhole.hook("4e44f7f5cd226e25c4cfe29b3ff879bf");
        }
        this.labelId = labelId;
    }

    public void setOperateId(String operateId) {
        if (Wormhole.check(-1861339946)) {
            Wormhole.hook("de1da627e2f0ee252d27edca4c185944");
        }
        this.operateId = operateId;
    }
}
