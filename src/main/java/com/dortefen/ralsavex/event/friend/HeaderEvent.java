package com.dortefen.ralsavex.event.friend;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.home.TopFriendListVo;

/**
 * Asks for the header of the friend circle page; headerInfo is null when the request failed.
 */
public class HeaderEvent extends BaseEvent {

    private TopFriendListVo headerInfo;

    public TopFriendListVo getHeaderInfo() {
        return headerInfo;
    }

    public void setHeaderInfo(TopFriendListVo headerInfo) {
        this.headerInfo = headerInfo;
    }
}
