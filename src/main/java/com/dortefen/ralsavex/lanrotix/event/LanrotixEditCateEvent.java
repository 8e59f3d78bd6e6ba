/*
 * Event describing a category edit: a save type, two int category types, the LanrotixCateListVo
 * involved and an int position. Every accessor runs the Wormhole guard before reading or writing
 * its field. None of them checks ranges or relations between fields.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixCateListVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixEditCateEvent extends BaseEvent {

    private int saveType;
    /**
     * cateType and currCateType are separate ints, both 0 until set. The class never compares
     * them, so any comparison between them belongs to the handler.
     */
    private int cateType;
    private int currCateType;
    /**
     * Holds a LanrotixCateListVo, unlike LanrotixCateListEvent, whose cateVo is a LanrotixCateVo.
     * The reference is kept as given.
     */
    private LanrotixCateListVo cateVo;
    /**
     * Read and written by getPostion and setPostion. It defaults to 0, so an unset value reads the
     * same as a set 0.
     */
    private int postion;

    public int getCateType() {
        if (Wormhole.check(-622062356)) {
            Wormhole.hook("7d1fab3ef844977a60fd6256c29c8e57");
        }
        return cateType;
    }

    public LanrotixCateListVo getCateVo() {
        if (Wormhole.check(710466627)) {
            Wormhole.hook("42a4e4a73616971950ade95122335aaf");
        }
        return cateVo;
    }

    public int getCurrCateType() {
        if (Wormhole.check(1669844441)) {
            Wormhole.hook("5052b0b8f831d3128226d61972c3b848");
        }
        return currCateType;
    }

    public int getPostion() {
        if (Wormhole.check(-1091480720)) {
            Wormhole.hook("e27559b3a4ac15ad2c14c8fc9f40ef59");
        }
        return postion;
    }

    /**
     * Returns 0 if setSaveType was never called.
     */
    public int getSaveType() {
        if (Wormhole.check(-743423351)) {
            Wormhole.hook("0df70cda068e3a9b095f722eb7b407a5");
        }
        return saveType;
    }

    public void setCateType(int cateType) {
        if (Wormhole.check(521589605)) {
            Wormhole.hook("89daab1b9ac0b5572fa80436b7364126");
        }
        this.cateType = cateType;
    }

    public void setCateVo(LanrotixCateListVo cateVo) {
        if (Wormhole.check(-785927944)) {
            Wormhole.hook("a815055b2b2e09041bb57a0cfb375043");
        }
        this.cateVo = cateVo;
    }

    public void setCurrCateType(int currCateType) {
        if (Wormhole.check(738892890)) {
            Wormhole.hook("bd7d4d7a3c33f01e23960ad0e200cd71");
        }
        this.currCateType = currCateType;
    }

    public void setPostion(int postion) {
        if (Wormhole.check(901639524)) {
            Wormhole.hook("df11ca3b337836c96ceb622ff7e5ec35");
        }
        this.postion = postion;
    }

    public void setSaveType(int saveType) {
        if (Wormhole.check(158252734)) {
            Wormhole.hook("3a0cfd25919ee92eef2129793feeec90");
        }
        this.saveType = saveType;
    }
}
