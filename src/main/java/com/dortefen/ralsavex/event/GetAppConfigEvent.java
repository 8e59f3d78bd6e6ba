package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 获取App配置
 */
public class GetAppConfigEvent extends BaseEvent {
}
