/*
 * Menu callback that maps a chosen menu entry to an order action: only position 2 starts
 * face-to-face delivery on the held presenter, and every other position is ignored.
 */
package app.order.detail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

public class MenuActionCallback implements MenuModuleCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final OrderDetailPresenter presenter;

    public MenuActionCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callback(final MenuCallbackEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 29565, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only position 2 is handled; for example, position 0 or 1 falls to default and does
        // nothing.
        switch (entity.getPosition()) {
            case 2:
                OrderDetailPresenter.deliverFaceToFace(this.presenter);
                break;

            default:
                break;
        }
    }

    /**
     * The two-argument form is empty, so a menu that calls it gets no action.
     */
    @Override
    public void callback(MenuCallbackEntity entity, int arg1) {
    }
}
