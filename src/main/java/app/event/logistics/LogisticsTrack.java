/*
 * Event carrying a signed flag, a remark and a tracking number, all filled by the sender.
 */
package app.event.logistics;

import com.meituan.robust.ChangeQuickRedirect;
import app.event2.CallbackEvent;

public class LogisticsTrack extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean signed;
    public String remark;
    public String trackingNo;
}
