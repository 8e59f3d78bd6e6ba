/*
 * Carries three string values for one recommended group item: an operate id, a label id and the
 * label text. Each getter and setter first calls WormholeHelper.isEnabled with its own constant,
 * calls track with its own string only when that returns true, and then reads or writes its field.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * The fields are public, so code that reads or assigns them directly skips the WormholeHelper
 * check that the getters and setters perform.
 */
public class GroupRecommendVo implements Serializable{
    //运营编号
    public String operateId;
    //标签编号
    public String labelId;
    //标签文字
    public String itemText;
    public String getItemText() {
        if (WormholeHelper.isEnabled(-1663774167)) {
            WormholeHelper.track("229ffa7f20556dae7ea554e24dd0da94");
        }
        return itemText;
    }
    public String getLabelId() {
        if (WormholeHelper.isEnabled(1469207198)) {
            WormholeHelper.track("82a91b76269a351690997e55dd4699ce");
        }
        return labelId;
    }
    public String getOperateId() {
        if (WormholeHelper.isEnabled(-69901442)) {
            WormholeHelper.track("e01c7c372bff5562e80dc512976b6b1f");
        }
        return operateId;
    }

    public void setItemText(String itemText) {
        if (WormholeHelper.isEnabled(-1882031093)) {
            WormholeHelper.track("c36af9cd9ebe49dc4d62c511afbf3797");
        }
        this.itemText = itemText;
    }

    public void setLabelId(String labelId) {
        if (WormholeHelper.isEnabled(1143261618)) {
            WormholeHelper.track("e4a5386446f9e6a54032210a0c561a03");
        }
        this.labelId = labelId;
    }

    public void setOperateId(String operateId) {
        if (WormholeHelper.isEnabled(-651304572)) {
            WormholeHelper.track("418c557e03b70c5cc7d9b8990f1a960c");
        }
        this.operateId = operateId;
    }
}
