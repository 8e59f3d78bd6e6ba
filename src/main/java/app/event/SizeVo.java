/*
 * Subclass of CallbackEvent that can only be built through its two-int constructor.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class SizeVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SizeVo(int width, int height) {}
}
