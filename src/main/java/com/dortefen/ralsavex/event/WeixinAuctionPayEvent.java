/*
 * Carries three public string fields, all null until the publisher assigns them.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

//微信拍卖支付启动信号
public class WeixinAuctionPayEvent extends BaseEvent {
    public String infoId;
    public String addressId;
    public String extData;//用于标识业务类型、业务ID
}
