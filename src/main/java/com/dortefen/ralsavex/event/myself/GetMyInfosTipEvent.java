package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.GetMyInfosTipVo;

/**
 * 获取“我发布的”列表提示数据事件
 */
public class GetMyInfosTipEvent extends MpwBaseEvent<GetMyInfosTipVo> {

}
