package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.MyBillVo;

/**
 * 获取我的账单事件
 */
public class GetMyBillEvent extends MpwBaseEvent<MyBillVo> {

}
