package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 清除Focus事件
 * */
public class ClearFocus extends BaseEvent{
}
