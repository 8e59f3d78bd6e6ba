/*
 * Event carrying an int code with reason and description strings for a report.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class ReportInfoVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int code;
    public String reason;
    public String description;
}
