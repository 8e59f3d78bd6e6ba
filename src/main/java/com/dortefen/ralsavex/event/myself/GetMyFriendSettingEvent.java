package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.MyFriendSettingVo;

/**
 * 获取好友设置事件
 */
public class GetMyFriendSettingEvent extends MpwBaseEvent<MyFriendSettingVo> {

}
