/*
 * Holds a long info id and an int identity on a MpwBaseEvent bound to Boolean.
 */
package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;

/**
 * 在售商品删除事件
 */
public class GoodsOnSellingDeleteEvent extends MpwBaseEvent<Boolean> {
    /**
     * Starts at -1 rather than 0, so -1 shows that setIdentity has not run.
     */
    private int identity = -1;
    private long infoId;
    
    public int getIdentity() {
        return identity;
    }
    
    public long getInfoId() {
        return infoId;
    }
    
    public void setIdentity(int identity) {
        this.identity = identity;
    }
    
    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }
}
