/*
 * Menu callback that opens the dealer's input-code dialog as soon as the item at position 2 is
 * chosen. It skips the intercept step that CreditLevelMenuCallback shows first. Other positions
 * and the level overload do nothing.
 */
package app.order.refund.dealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.function.refunddealer.InputCodeActiveDealer;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

import app.order.model.RefundFormRequest;

public class RefundMenuCallback implements MenuModuleCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final InputCodeActiveDealer dealer;
    public final RefundFormRequest refundData;

    public RefundMenuCallback(InputCodeActiveDealer dealer, RefundFormRequest refundData) {
        this.dealer = dealer;
        this.refundData = refundData;
    }

    @Override
    public void callback(MenuCallbackEntity vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 22464, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Position 2 is the only handled item; vo must not be null, because getPosition is called
        // on it directly.
        if (vo.getPosition() == 2) {
            dealer.showInputCodeDialog(refundData);
        }
    }

    @Override
    public void callback(MenuCallbackEntity vo, int level) {

    }
}
