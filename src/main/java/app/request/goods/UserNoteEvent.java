/*
 * Callback event pairing a note string with a long userId; no methods.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class UserNoteEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String note;
    public long userId;
}
