package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.core.BaseEvent;

/**
 * 点击收藏事件
 */
public class GoodsCollectEvent extends BaseEvent {
}
