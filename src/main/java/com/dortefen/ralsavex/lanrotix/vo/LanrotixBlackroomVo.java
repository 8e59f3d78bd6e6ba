/*
 * Wraps one list of LanrotixBlackroomListVo entries behind a getter and setter that each run the
 * Wormhole check-and-hook step before touching the field.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;

public class LanrotixBlackroomVo{
    private ArrayList<LanrotixBlackroomListVo> blackMembers;

    public ArrayList<LanrotixBlackroomListVo> getBlackMembers() {
        if (Wormhole.check(-433455704)) {Wormhole.hook("00e3f3b459a4f9fe0d3b9d0641f472a9");}

        return blackMembers;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getBlackMembers.
     */
    public void setBlackMembers(ArrayList<LanrotixBlackroomListVo> blackMembers) {
        if (Wormhole.check(-1836829948)) {Wormhole.hook("5a8c463cebdef99b420d4ee5b73d9abb");}

        this.blackMembers = blackMembers;
    }
}
