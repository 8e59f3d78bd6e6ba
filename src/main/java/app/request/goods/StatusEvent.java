/*
 * Callback event pairing an int code with a status string; no methods.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class StatusEvent extends CallbackEvent {

    public static ChangeQuickRedirect changeQuickRedirect;

    public int code;

    public String status;
}
