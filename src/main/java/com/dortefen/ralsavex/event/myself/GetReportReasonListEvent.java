package com.dortefen.ralsavex.event.myself;

import com.dortefen.ralsavex.event.message.MpwBaseEvent;

/**
 * 获取举报原因列表
 */
public class GetReportReasonListEvent extends MpwBaseEvent<String[]> {
    
}
