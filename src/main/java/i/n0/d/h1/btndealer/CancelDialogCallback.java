/*
 * Forwards the outcome of the cancel-reason dialog to its CancelOrderDealer. Code 1001 is only
 * traced as a click on cancel, while an Integer payload is taken as the chosen reason's index, so
 * data 2 leads to dealer.clickToCancel(2).
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.LegoUtils2;

public class CancelDialogCallback extends DialogCallback{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final CancelOrderDealer dealer;

    public CancelDialogCallback(CancelOrderDealer dealer) {
        this.dealer = dealer;
    }

    @Override
    public void callback(DialogResult dialogResult) {
       if(PatchProxy.proxy(new Object[]{dialogResult},this, changeQuickRedirect,false,22304,new Class[]{DialogResult.class},Void.TYPE).isSupported) return;
        super.callback(dialogResult);
        // super.callback runs even for a null result, which is then ignored.
        if (dialogResult == null) {
            return;
        }
        if (dialogResult.code == 1001) {
            LegoUtils2.sendTraceWithParam("cancelOrderDialog", "clickCancel", "buyer", "0");
        } else if (dialogResult.data instanceof Integer) {
            dealer.clickToCancel(((Integer) dialogResult.data));
        }
    }
}
