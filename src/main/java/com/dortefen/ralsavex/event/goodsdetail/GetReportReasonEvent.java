/*
 * Holds a list of report reasons that starts as an empty ArrayList, so getReportReasonVos returns
 * non-null unless setReportReasonVos is passed null.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.ReportReasonVo;

import java.util.ArrayList;
import java.util.List;

public class GetReportReasonEvent extends BaseEvent{

    List<ReportReasonVo> reportReasonVos = new ArrayList<ReportReasonVo>();

    public List<ReportReasonVo> getReportReasonVos() {
        return reportReasonVos;
    }

    public void setReportReasonVos(List<ReportReasonVo> reportReasonVos) {
        this.reportReasonVos = reportReasonVos;
    }
}
