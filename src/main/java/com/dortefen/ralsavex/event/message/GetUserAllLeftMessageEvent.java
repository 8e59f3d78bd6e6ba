/*
 * No fields of its own; MpwBaseEvent is bound to a list of left-message items.
 */
package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.vo.LeftMessageListItemVo;

import java.util.List;

public class GetUserAllLeftMessageEvent extends MpwBaseEvent<List<LeftMessageListItemVo>> {
	
}
