/*
 * Callback event holding a level and a count as ints, plus a long timestamp.
 */
package common;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class TimedCountVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int level;

    public int count;

    public long timestamp;
}
