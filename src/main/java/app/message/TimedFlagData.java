/*
 * Callback event holding an on/off flag with a long timestamp; the no-argument constructor leaves
 * the flag false and the timestamp at 0.
 */
package app.message;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class TimedFlagData extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean enabled;
    public long timestamp = 0;

    public TimedFlagData() {
    }

    public TimedFlagData(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
