package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.myself.GetUserLogisticsVo;

/**
 * 获取用户物流信息事件
 */
public class GetUserLogisticsEvent  extends MpwBaseEvent<GetUserLogisticsVo>{
}
