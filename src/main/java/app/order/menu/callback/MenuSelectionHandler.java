/*
 * Handles a menu selection on the refund page by posting an OrderEvent with the presenter's order
 * id and an empty second argument. It then posts an OrderStatusHolder2 whose data is null, unless
 * a PatchProxy redirect takes over that step. Finally it finishes the presenter's activity. The
 * presenter passed to the constructor is kept in the final page field, so its submitVo and
 * activity are read at callback time.
 */
package app.order.menu.callback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

import app.order.model.OrderEvent;
import app.order.model.OrderStatusHolder2;
import app.event2.EventProxy;

public class MenuSelectionHandler implements MenuModuleCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final RefundPagePresenter page;

    public MenuSelectionHandler(RefundPagePresenter page) {
        this.page = page;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        // When the redirect reports the call as supported, the whole body below is skipped, so no
        // event is posted and the activity stays open.
        if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 26988, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        // 发出事件
        EventProxy.postEvent(new OrderEvent(page.submitVo.getOrderId(), ""));
        if (!PatchProxy.proxy(new Object[]{page}, null, RefundPagePresenter.changeQuickRedirect, true, 26984, new Class[]{RefundPagePresenter.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[0], page, RefundPagePresenter.changeQuickRedirect, false, 26967, new Class[0], Void.TYPE).isSupported) {
                // 清除事件数据
                OrderStatusHolder2 event = new OrderStatusHolder2();
                event.setData(null);
                EventProxy.postEvent(event);
            }
        }

        // The null check lets the handler run when no activity is set; finishing comes last so
        // both events are posted first.
        if (page.activity != null) page.activity.finish();
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
    }
}
