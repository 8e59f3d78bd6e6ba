package com.dortefen.ralsavex.event.friend;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.InfoVo;

/**
 * Relays (cheers for) a friend's goods item. goodsInfo is the row that asked, updated by the page when
 * the relay succeeded (error code 0).
 */
public class FriendRelayEvent extends BaseEvent {

    private long infoId;

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    /** The row this relay is for; set by the page, not sent. */
    public InfoVo goodsInfo;
}
