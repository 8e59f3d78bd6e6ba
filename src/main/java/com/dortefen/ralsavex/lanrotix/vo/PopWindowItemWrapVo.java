/*
 * Carries the menu entries for the pop-up as one Serializable object; getItemList returns the
 * stored ArrayList itself, so changes made through it change this object, and it is null until set
 * or deserialized.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.ralsavex.wormhole.Wormhole;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 点击圈子/群右上角弹框
 */

public class PopWindowItemWrapVo implements Serializable {
    private static final long serialVersionUID = -6165554831488602717L;

    /**
     * 条目列表
     */
    private ArrayList<PopWindowItemVo> itemList;

    public ArrayList<PopWindowItemVo> getItemList() {
        if (Wormhole.check(-438027061)) {
            Wormhole.dispatch("148d418b533b71379ecf9738110e907c");
        }
        return itemList;
    }

    public void setItemList(ArrayList<PopWindowItemVo> itemList) {
        this.itemList = itemList;
    }

}
