/*
 * Menu callback that files a refund request for the presenter's order, with a null reason and
 * refund type 0, when the entry is chosen. It posts the request through the module event bus,
 * using the presenter as the callback and the presenter's request queue. It also shows a busy
 * indicator while the attached activity is a BaseActivity. The presenter therefore receives the
 * refund reply through its own event handling.
 */
package app.order.detail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.ralsavex.base.page.BaseActivity;

import app.event2.EventProxy;
import app.order.model.ApplyRefundRequest;
import app.main.core.util.AppHelper;

public class MenuCloseCallback implements MenuModuleCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final OrderDetailPresenter presenter;

    public MenuCloseCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callback(final MenuCallbackEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 29563, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each of the three checks below lets an installed patch of a presenter method take over;
        // if any of them claims the call, no request is sent.
        OrderDetailPresenter presenter = this.presenter;
        if (PatchProxy.proxy(new Object[]{presenter}, null, OrderDetailPresenter.changeQuickRedirect, true, 29555, new Class[]{OrderDetailPresenter.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], presenter, OrderDetailPresenter.changeQuickRedirect, false, 29487, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{null, null, null}, presenter, OrderDetailPresenter.changeQuickRedirect, false, 29503, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ApplyRefundRequest request = new ApplyRefundRequest();
        request.reason = null;
        // The presenter is set as the callback, so the refund reply goes to it.
        request.setCallBack(presenter);
        request.refundType = 0;
        // 请求期间显示忙碌状态
        if (presenter.getAttachedActivity() != null && presenter.getAttachedActivity() instanceof BaseActivity) {
            presenter.getAttachedActivity().setOnBusyWithString(true, AppHelper.context.getString(R.string.ad7));
        }
        request.orderId = String.valueOf(presenter.orderId);
        request.setRequestQueue(presenter.requestQueue);
        // The request is posted last, after orderId and the queue are set, so the handler receives
        // a complete request.
        EventProxy.postModuleEvent(request);
    }

    @Override
    public void callback(MenuCallbackEntity entity, int type) {
        // not need
    }
}
