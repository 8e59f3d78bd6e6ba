/*
 * Callback event carrying one selected flag, set at construction; the no-argument form leaves it
 * false.
 */
package app.event.request;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class ToggleVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean selected;

    public ToggleVo(boolean selected) {
        this.selected = selected;
    }
    public ToggleVo(){
        this.selected=false;
    }

}
