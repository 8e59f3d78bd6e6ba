package com.dortefen.ralsavex.event.zhima;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 更新芝麻信用状态event
 */

public class UpdateZhimaCertifyEvent extends BaseEvent {

}
