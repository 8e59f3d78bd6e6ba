/*
 * Callback event reporting whether a feature switch is on, with the flag set by its only
 * constructor.
 */
package app.state.model2;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

/**
 * 当前功能开关状态。
 * */
public class SwitchStateData extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 功能开启/关闭
     */
    public boolean enabled;

    public SwitchStateData(boolean isEnable) {
        enabled = isEnable;
    }
}
