/*
 * Callback event holding a tip string and a visible flag; no methods.
 */
package subscribe;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class SubscribeTipVo extends CallbackEvent {

    public static ChangeQuickRedirect changeQuickRedirect;
    public String tip;
    public boolean visible;

}
