package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.core.BaseEvent;

/**
 * 点击喜欢事件
 */
public class GoodsLikeEvent extends BaseEvent {
	
}
