/*
 * Event carrying a name, hint and id, and keeping its callback in a public field as well as in the
 * base class.
 */
package app.event;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;

public class ChoiceVo extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public IEventCallBack callBack;
    public String name;
    public String hint;
    public String id;

    @Override
    public void setCallBack(IEventCallBack callBack) {
        // A loaded Robust patch that supports this call takes the place of the body below.
        if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 12175,
                new Class[]{IEventCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        this.callBack = callBack;
        super.setCallBack(callBack);
    }
}
