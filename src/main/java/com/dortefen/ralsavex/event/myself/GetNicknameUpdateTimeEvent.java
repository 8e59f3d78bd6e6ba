package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * 获取昵称修改时间事件
 */
public class GetNicknameUpdateTimeEvent extends BaseEvent {

}
