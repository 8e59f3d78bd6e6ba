package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.GetABTestConfigResponseVo;

/**
 * 获取AB测试配置
 */
public class GetABTestConfigEvent extends MpwBaseEvent<GetABTestConfigResponseVo> {
}
