/*
 * Event object that carries a group id, one LanrotixCateVo and a list of LanrotixCateListVo
 * through BaseEvent. Each getter and setter first calls Wormhole.check with its own fixed int.
 * When that returns true, it calls Wormhole.hook with a fixed string, and then it still reads or
 * writes its field. The hook call never replaces the field access.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixCateListVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixCateVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;

public class LanrotixCateListEvent extends BaseEvent {

    private String groupId;
    private LanrotixCateVo cateVo;
    /**
     * The setter keeps the caller's list reference and the getter returns that same reference.
     * Changes made to the list by either side are therefore seen by the other. Null until set.
     */
    private ArrayList<LanrotixCateListVo> cateListVos;

    public ArrayList<LanrotixCateListVo> getCateListVos() {
        if (Wormhole.check(-160892163)) {
            Wormhole.hook("d11f5eeb3d2f737b6578e670ce7d0735");
        }
        return cateListVos;
    }

    public LanrotixCateVo getCateVo() {
        if (Wormhole.check(-1123318483)) {
            Wormhole.hook("643c937e9d5509054eef19340f42a1dc");
        }
        return cateVo;
    }

    public String getGroupId() {
        if (Wormhole.check(-99990122)) {
            Wormhole.hook("f541e648124c894b5bec1448f96205c3");
        }
        return groupId;
    }

    public void setCateListVos(ArrayList<LanrotixCateListVo> cateListVos) {
        if (Wormhole.check(-1190715667)) {
            Wormhole.hook("9837b36016cf32a2ad7d924ef2a85c84");
        }
        this.cateListVos = cateListVos;
    }

    public void setCateVo(LanrotixCateVo cateVo) {
        if (Wormhole.check(-1601830442)) {
            Wormhole.hook("f0309010551efea91e882526ad6e36db");
        }
        this.cateVo = cateVo;
    }

    public void setGroupId(String groupId) {
        if (Wormhole.check(765192367)) {
            Wormhole.hook("8be670efb911587f5047117ad994e27c");
        }
        this.groupId = groupId;
    }
}
