/*
 * Exposes its parameters map and report data as public fields with no accessors; both are null
 * until assigned.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.ReportMomentVo;

import java.util.HashMap;

public class ReportMomentEvent extends BaseEvent {

    public HashMap<String,String> params;
    public ReportMomentVo reportMomentVo;

}
