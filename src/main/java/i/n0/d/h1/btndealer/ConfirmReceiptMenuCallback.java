/*
 * Relays a menu selection to the confirm-receipt presenter: the one-argument callback, unless a
 * hot patch takes over, opens the verification-code input for the stored request, while the
 * two-argument callback ignores the selection.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

import app.order.model.RefundFormRequest;

public class ConfirmReceiptMenuCallback implements MenuModuleCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ConfirmReceiptPresenter presenter;
    /**
     * Carried unchanged into the code-input dialog when position 2 is chosen.
     */
    public final RefundFormRequest event;

    public ConfirmReceiptMenuCallback(ConfirmReceiptPresenter presenter,
                                      RefundFormRequest event) {
        this.presenter = presenter;
        this.event = event;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i2) {

    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 22258, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the entry at position 2 acts; any other position is ignored here.
        if (menuCallbackEntity.getPosition() == 2) {
            ConfirmReceiptPresenter.showCodeInputFromMenu(presenter, event);
        }
    }
}
