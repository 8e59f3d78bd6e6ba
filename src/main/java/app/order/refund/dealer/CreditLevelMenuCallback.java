/*
 * Menu callback that adds a credit-level step before receipt. Choosing position 2 first shows the
 * dealer's intercept confirm dialog with the credit info. Only when that dialog calls doNext does
 * the input-code dialog open for the same refund data. Other positions and the level overload are
 * ignored.
 */
package app.order.refund.dealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.function.refunddealer.InputCodeActiveDealer;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.order.UserCreditLevelVo;
import com.ralsavex.base.page.BaseActivity;

import app.order.model.RefundFormRequest;

public class CreditLevelMenuCallback implements MenuModuleCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final InputCodeActiveDealer dealer;
    public final UserCreditLevelVo creditVo;
    public final RefundFormRequest refundData;

    public CreditLevelMenuCallback(InputCodeActiveDealer dealer, UserCreditLevelVo creditVo, RefundFormRequest refundData) {
        this.dealer = dealer;
        this.creditVo = creditVo;
        this.refundData = refundData;
    }

    @Override
    public void callback(MenuCallbackEntity vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 22461, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo.getPosition() == 2) {
            // The dealer's activity is fetched when the item is chosen, not when the callback is
            // built, and it is passed on as is.
            BaseActivity context = dealer.getActivity();
            dealer.showInterceptConfirmReceiptDialog(context, creditVo, refundData, new InputCodeActiveDealer.NextDo() {
                @Override
                public void doNext() {
                    // The anonymous NextDo declares no redirect field of its own, so this reads
                    // the enclosing class's static changeQuickRedirect.
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22462, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    dealer.showInputCodeDialog(refundData);
                }
            });
        }
    }

    @Override
    public void callback(MenuCallbackEntity vo, int level) {

    }
}
