package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.HelpCenterUrlVo;

/**
 * 获取帮助中心列表更新事件
 */
public class GetHelpCenterUrlEvent extends MpwBaseEvent<HelpCenterUrlVo[]> {
    
}
