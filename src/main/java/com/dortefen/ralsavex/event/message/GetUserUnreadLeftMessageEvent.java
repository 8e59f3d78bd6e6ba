/*
 * No fields; MpwBaseEvent is bound to a list of unread left-message items.
 */
package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.vo.LeftMessageListItemVo;

import java.util.List;

public class GetUserUnreadLeftMessageEvent extends MpwBaseEvent<List<LeftMessageListItemVo>> {
	
}
