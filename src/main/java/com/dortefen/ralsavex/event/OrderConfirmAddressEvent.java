package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 此事件待确认交易页面选择或者添加地址之后需要重新进行接口请求的事件
 */
public class OrderConfirmAddressEvent extends BaseEvent {
}
