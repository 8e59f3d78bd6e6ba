/*
 * Request event for a description save whose fields are reached only through accessors. Each
 * accessor calls Wormhole.check, calls Wormhole.hook when the check is true, and then reads or
 * writes its field.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * Request event carrying a lanrotix description and the master intro text. Both strings stay null
 * until set.
 */
public class LanrotixDescriptionSaveEvent extends BaseEvent {

    private String lanrotixDesc;
    private String masterIntr;
    /**
     * Plain int, 0 until set. LanrotixDescriptionSaveResultEvent has an updateTag of the same
     * type, so the value can be copied from a request to its result.
     */
    private int updateTag;

    public String getLanrotixDesc() {
        if (Wormhole.check(-629225281)) {
            Wormhole.hook("160b8427367fbdd9409e3d7986f423b8");
        }
        return lanrotixDesc;
    }

    public String getMasterIntr() {
        if (Wormhole.check(-227385139)) {
            Wormhole.hook("b83327bfb2cf9eb6c8f05e9c4a3548d3");
        }
        return masterIntr;
    }

    /**
     * Returns 0 when setUpdateTag was never called.
     */
    public int getUpdateTag() {
        if (Wormhole.check(807853550)) {
            Wormhole.hook("0832c0fa2674314e50c223f72f83cc26");
        }
        return updateTag;
    }

    public void setLanrotixDesc(String lanrotixDesc) {
        if (Wormhole.check(-962889859)) {
            Wormhole.hook("677366d791bd32bc5d7b4fcc19ed5f5d");
        }
        this.lanrotixDesc = lanrotixDesc;
    }

    public void setMasterIntr(String masterIntr) {
        if (Wormhole.check(262832361)) {
            Wormhole.hook("5ead4b289c7f89b83f68dc8f5c7c8163");
        }
        this.masterIntr = masterIntr;
    }

    public void setUpdateTag(int updateTag) {
        if (Wormhole.check(-2034974145)) {
            Wormhole.hook("8fe691516c794207abec475d8e0998a3");
        }
        this.updateTag = updateTag;
    }
}
