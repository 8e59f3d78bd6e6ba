package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;

/**
 * 获取个人资料数据事件
 */
public class GetMyProfileEvent extends MpwBaseEvent<GetMyProfileVo> {

}
