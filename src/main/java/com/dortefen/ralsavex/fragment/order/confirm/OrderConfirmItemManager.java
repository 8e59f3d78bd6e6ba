/*
 * Passes each event this hub item container receives on to one optional OrderConfirmListener.
 * First, a Robust PatchProxy check runs. When a loaded patch reports isSupported, the patch has
 * handled the call and the original body is skipped.
 */
package com.dortefen.ralsavex.fragment.order.confirm;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.hub.adapter.HubItemContainer;

public class OrderConfirmItemManager extends HubItemContainer {
    public static ChangeQuickRedirect changeQuickRedirect;

    public OrderConfirmListener listener;

    /**
     * 将事件转发给监听者
     *
     * @param code    事件码
     * @param bizData 业务数据
     */
    @Override
    public void onReceiveEvent(int code, Object bizData) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), bizData}, this, changeQuickRedirect, false, 21206, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no listener set, events are dropped without any notice.
        if (listener != null) {
            listener.onReceiveEvent(code, bizData);
        }
    }

    /**
     * 事件分发
     */
    public interface OrderConfirmListener {
        public void onReceiveEvent(int code, Object bizData);
    }
}
