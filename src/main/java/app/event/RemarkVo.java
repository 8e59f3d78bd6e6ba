/*
 * Event carrying one remark, which starts as an empty string, not null.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class RemarkVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /** 描述 */
    public String remark = "";
}
