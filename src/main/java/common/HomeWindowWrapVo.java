/*
 * Callback event that wraps one HomeWindowVo in its homeWindow field; no methods.
 */
package common;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.dialog.HomeWindowVo;

public class HomeWindowWrapVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public HomeWindowVo homeWindow;
}
