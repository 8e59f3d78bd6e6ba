/*
 * Event carrying a list of user report reasons and a map of extra string pairs; both fields stay
 * null until set.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.UserReportReasonVo;

import java.util.ArrayList;
import java.util.Map;

public class ReportReasonVo2 extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ArrayList<UserReportReasonVo> reasonList;
    public Map<String, String> extraMap;
}
