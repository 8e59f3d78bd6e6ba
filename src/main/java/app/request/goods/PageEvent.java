/*
 * Callback event pairing a long id with an int page number; no methods.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class PageEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public long id;
    public int page;
}
