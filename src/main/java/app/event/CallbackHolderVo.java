/*
 * Event that keeps its callback in a public field as well as in the CallbackEvent base, and
 * carries a selected flag.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;

public class CallbackHolderVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    /** 回调 */
    public IEventCallBack callback;
    public boolean selected;

    @Override
    public void setCallBack(IEventCallBack callBack) {
        // If a loaded Robust patch supports this call, PatchProxy runs it and the body below is
        // skipped.
        if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 12182,
                new Class[]{IEventCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setCallBack(callBack);
        this.callback = callBack;
    }
}
