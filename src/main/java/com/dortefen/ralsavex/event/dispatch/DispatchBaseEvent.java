package com.dortefen.ralsavex.event.dispatch;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * desc:分发事件基类
 */
public class DispatchBaseEvent extends BaseEvent {
}
