/*
 * Reacts to the two buttons of a confirm alert on an order dealer fragment. Both buttons send a
 * tracking event tagged with the alert's statistic type and the order id, but only when that type
 * is non-empty. Only the confirm button goes further: the dealer may show a further alert, and it
 * performs its action only when showAlertDialog reports that none was shown.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.LegoUtils2;
import app.main.core.util.TextEmptyChecker;

public class CancelAlertCallback extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final BaseOrderDealFragment dealer;

    public CancelAlertCallback(BaseOrderDealFragment dealer) {
        this.dealer = dealer;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 22206, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (dialogResult == null) {
            return;
        }

        switch (dialogResult.code) {
            case 1001: //取消
                // Tracking is skipped when the statistic type is null or empty, so alerts without
                // a type still close without a trace.
                if (!TextEmptyChecker.isNullOrEmptyString(BaseOrderDealFragment.getAlert1StatisticTypeOf(dealer))) {
                    LegoUtils2.sendTraceWith2Params("PAGEORDER", "orderAlertCancelClick", "type", BaseOrderDealFragment.getAlert1StatisticTypeOf(dealer), "orderid", dealer.getOrderId());
                }
                break;
            case 1002:  //确定
                if (!TextEmptyChecker.isNullOrEmptyString(BaseOrderDealFragment.getAlert1StatisticTypeOf(dealer))) {
                    LegoUtils2.sendTraceWith2Params("PAGEORDER", "orderAlertSureClick", "type", BaseOrderDealFragment.getAlert1StatisticTypeOf(dealer), "orderid", dealer.getOrderId());
                }
                // showAlertDialog returning true means another alert took over, so onDeal waits
                // for that alert's own answer.
                if (!dealer.showAlertDialog()) {
                    dealer.onDeal();
                }
                break;
            default:
                break;
        }
    }

}
