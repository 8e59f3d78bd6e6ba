package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.vo.MyRelevantCountVo;

/**
 * 获取与我相关的个数
 */
public class GetMyRelevantCountEvent extends MpwBaseEvent<MyRelevantCountVo> {

}
