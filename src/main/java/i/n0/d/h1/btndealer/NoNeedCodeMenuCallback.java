package i.n0.d.h1.btndealer;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

import app.order.model.RefundFormRequest;

/**
 * Menu callback for confirming receipt when no verification code is needed: choosing the
 * confirm entry (position 2) opens the no-code confirm dialog for the same request.
 */
public class NoNeedCodeMenuCallback implements MenuModuleCallBack {

    public final ConfirmReceiptPresenter presenter;

    public final RefundFormRequest request;

    public NoNeedCodeMenuCallback(ConfirmReceiptPresenter presenter, RefundFormRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        // Only position 2 goes on to the dialog; every other position does nothing.
        if (entity != null && entity.getPosition() == 2) {
            presenter.showNoNeedCodeDialog(request);
        }
    }

    @Override
    public void callback(MenuCallbackEntity entity, int requestId) {

    }
}
