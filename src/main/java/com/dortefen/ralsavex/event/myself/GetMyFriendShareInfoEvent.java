package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.MyFriendShareInfoVo;

/**
 * 获取好友分享信息
 */
public class GetMyFriendShareInfoEvent extends MpwBaseEvent<MyFriendShareInfoVo> {
}
