/*
 * Event carrying a selected index together with a LogisticsCompanyVo; neither is checked against
 * the other.
 */
package app.event.logistics;

import com.meituan.robust.ChangeQuickRedirect;
import app.event2.CallbackEvent;
import com.dortefen.ralsavex.vo.order.LogisticsCompanyVo;

public class LogisticsChoice extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int selectedIndex;
    public LogisticsCompanyVo company;
}
