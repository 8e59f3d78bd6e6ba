/*
 * Event carrying a single nickname string, null until the sender sets it.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class NameHolderVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String nickname;
}
