/*
 * Carries a single public infoId string that callers read and write directly, with no accessors.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class AuctionPayStateEvent extends BaseEvent {
    public String infoId;
}
