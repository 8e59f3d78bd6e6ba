package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.homepage.WXFriendVo;

import java.util.List;

/**
 * 获取新的朋友列表(未通过验证的好友请求列表)
 *
 */
public class GetUnverifiedFriendsEvent extends MpwBaseEvent<List<WXFriendVo>> {

}
