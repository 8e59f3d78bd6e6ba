package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 用于拖拽动画结束后的回调监听动画
 */
public class ImageDragEndEvent extends BaseEvent {

}
