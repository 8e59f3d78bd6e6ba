package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 优惠券传值用的
 *
 */

public class DiscountTransmitEvent extends BaseEvent{
}
