/*
 * CallbackEvent subclass declaring no instance fields or methods.
 */
package common;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class PlaceholderVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

}
