/*
 * Simple model that hands the callback to its superclass and also keeps its own public reference
 * to it, so holders can read the callback directly.
 */
package app.event;

import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;

public class CallbackModel extends SimpleModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    public IEventCallBack callBack;

    @Override
    public void callBackToMainThread() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12180, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Delivery itself is left to the superclass implementation.
        super.callBackToMainThread();
        Thread.currentThread();
        Looper.getMainLooper().getThread();

    }

    @Override
    public void setCallBack(IEventCallBack IEventCallBack) {
        if (PatchProxy.proxy(new Object[]{IEventCallBack}, this, changeQuickRedirect, false, 12179, new Class[]{IEventCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setCallBack(IEventCallBack);
        // Assigned after the superclass call, so if that call throws, the field keeps its previous
        // value.
        this.callBack = IEventCallBack;
    }

}
