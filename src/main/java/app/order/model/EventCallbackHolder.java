/*
 * Event object that keeps a callback in its own public field as well as handing it to the
 * superclass, with a loaded flag starting false and an enabled flag starting true.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;

import app.event2.CallbackEvent;

/**
 * 文件描述：事件回调监听器
 */
public class EventCallbackHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 订单是否加载过
     */
    public boolean loaded;
    /**
     * 是否启用本地使用
     */
    public boolean enabled = true;
    /**
     * 回调接口
     */
    public IEventCallBack callBack;

    /**
     * 设置事件回调
     *
     * @param callBack 事件回调
     */
    @Override
    public void setCallBack(IEventCallBack callBack) {
        // When the Robust redirect reports the call as supported, the method returns at once, and
        // neither the superclass nor callBack is updated.
        if (PatchProxy.proxy(new Object[]{callBack}, this, changeQuickRedirect, false, 12225,
                new Class[]{IEventCallBack.class}, void.class).isSupported) {
            return;
        }
        // The superclass receives the callback first, then the local field mirrors it, so both
        // refer to the same object afterwards.
        super.setCallBack(callBack);
        this.callBack = callBack;
    }
}
