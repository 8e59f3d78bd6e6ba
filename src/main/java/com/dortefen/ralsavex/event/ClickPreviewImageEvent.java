package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 点击预览图事件
 */
public class ClickPreviewImageEvent extends BaseEvent{
}
