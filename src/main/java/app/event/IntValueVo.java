/*
 * Event pairing an int code with an Integer value.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;

public class IntValueVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Integer value = 0;
    public int code;

    public IntValueVo(int code, Integer value) {
        this.code = code;
        this.value = value;
    }

    /**
     * Here value keeps its initializer of 0; the other constructor may set it to null.
     */
    public IntValueVo(int code) {
        this.code = code;
    }
}
