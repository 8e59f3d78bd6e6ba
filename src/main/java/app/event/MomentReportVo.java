/*
 * Event carrying a ReportMomentVo with a reason string; both start as null when created.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.ReportMomentVo;

public class MomentReportVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String reason;
    public ReportMomentVo moment;
}
