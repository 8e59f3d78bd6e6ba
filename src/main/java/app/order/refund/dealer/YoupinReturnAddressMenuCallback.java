/*
 * Bottom-dialog callback for YoupinReturnAddressRefundDealer: a confirmation calls the dealer's
 * submitAgreeRefund with a null note and a null photo, so the request goes out with pageNo 0 and
 * the address id the dealer last stored. The indexed callback variant is empty.
 */
package app.order.refund.dealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

public class YoupinReturnAddressMenuCallback implements MenuModuleCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final YoupinReturnAddressRefundDealer dealer;
    public YoupinReturnAddressMenuCallback(YoupinReturnAddressRefundDealer dealer) {
        this.dealer = dealer;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 22430, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only when no patch claims this call through the dealer class's redirect does the real
        // submit run.
        if (!PatchProxy.proxy(new Object[]{this.dealer, null, null}, null, YoupinReturnAddressRefundDealer.changeQuickRedirect, true, 22429, new Class[]{YoupinReturnAddressRefundDealer.class, String.class, String.class}, Void.TYPE).isSupported) {
            this.dealer.submitAgreeRefund(null, null);
        }
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int i) {

    }
}
