package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Bundle文件无效时发送该事件
 */

public class BundleFileInvalidEvent extends BaseEvent {
}
