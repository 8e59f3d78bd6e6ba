/*
 * No fields of its own; MpwBaseEvent is bound to a list of order message items.
 */
package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.vo.OrderMessageListItemVo;

import java.util.List;

public class GetOrderMessageEvent extends MpwBaseEvent<List<OrderMessageListItemVo>> {

}
