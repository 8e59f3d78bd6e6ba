/*
 * Bottom-dialog callback that forwards a confirmation to YoupinAgreeRefundDealer by calling
 * submitAgreeRefund with a null note and a null photo, which sends a mode 0 refund request; the
 * indexed callback does nothing.
 */
package app.order.refund.dealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

public class YoupinAgreeRefundMenuCallback implements MenuModuleCallBack {
  public static ChangeQuickRedirect changeQuickRedirect;
  public final YoupinAgreeRefundDealer dealer;

  public YoupinAgreeRefundMenuCallback(YoupinAgreeRefundDealer dealer) {
    this.dealer = dealer;
  }

  @Override
  public void callback(MenuCallbackEntity menuCallbackEntity, int i) {
  }

  @Override
  public void callback(MenuCallbackEntity menuCallbackEntity) {
    if (PatchProxy.proxy(new Object[]{menuCallbackEntity}, this, changeQuickRedirect, false, 22413, new Class[]{MenuCallbackEntity.class}, Void.TYPE).isSupported)
      return;
    // The patch check uses the dealer class's redirect with the dealer as first argument, so a
    // patch can replace this call site; otherwise the real submit runs.
    if (!PatchProxy.proxy(new Object[]{this.dealer, null, null}, null, YoupinAgreeRefundDealer.changeQuickRedirect, true, 22412, new Class[]{YoupinAgreeRefundDealer.class, String.class, String.class}, Void.TYPE).isSupported) {
      this.dealer.submitAgreeRefund(null, null);
    }
  }
}
