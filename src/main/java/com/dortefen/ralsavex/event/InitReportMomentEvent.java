package com.dortefen.ralsavex.event;

import android.text.TextUtils;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.ReportMomentVo;
import com.dortefen.ralsavex.vo.goodsdetail.ReportReasonVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Event that holds a ReportMomentVo and a moment id, and turns the Vo's reportType entries into
 * ReportReasonVo objects on request.
 */
public class InitReportMomentEvent extends BaseEvent {

    public ReportMomentVo momentVo;

    public String momentId;

    /**
     * Returns null, not an empty list, when momentVo or reportType is missing or empty. Otherwise
     * it builds a new list on each call. For example, reasons "spam", "" and a null entry give a
     * single ReportReasonVo("spam"). If every entry is skipped, the result is an empty list rather
     * than null.
     */
    public List<ReportReasonVo> getReportReasonVos(){
        if(momentVo == null || momentVo.reportType == null || momentVo.reportType.size() == 0) return null;
        List<ReportReasonVo> list = new ArrayList<>();
        for(ReportMomentVo.ReportReason type : momentVo.reportType){
            if(type == null || TextUtils.isEmpty(type.reason)) {
                continue;
            }
            list.add(new ReportReasonVo(type.reason));
        }
        return list;
    }

}
