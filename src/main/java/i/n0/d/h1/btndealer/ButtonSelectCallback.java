/*
 * Handles the user's pick from the bottom selection sheet that PreDeliverCheckCaller builds. It
 * closes the dialog and treats the result code as an index into the dealer's available buttons.
 * The chosen button goes into a one-element list, which is handed to OrderBtnDealerFactory with
 * the dealer's activity and data source. Only the first dealer returned is run, with beforeDeal
 * called before dealFunc.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;
import com.ralsavex.baselib.module.order.BaseBtnVo;
import com.ralsavex.uilib.dialog.container.IDialogController;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.order.button.OrderBtnDealerFactory;

import java.util.ArrayList;

public class ButtonSelectCallback extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final SubmitOrderRequestDealer dealer;

    public ButtonSelectCallback(SubmitOrderRequestDealer dealer) {
        this.dealer = dealer;
    }

    @Override
    public void callback(DialogResult dialogResult, IDialogController controller) {
        // When a Robust patch takes over this call, its result stands and the body below is
        // skipped.
        if (PatchProxy.proxy(new Object[]{dialogResult, controller}, this, changeQuickRedirect, false, 22320, new Class[]{DialogResult.class, IDialogController.class}, Void.TYPE).isSupported) {
            return;
        }
        if (controller != null) {
            // The sheet is closed before any check, so a null or out-of-range result still
            // dismisses it.
            controller.close(null);
        }
        if (dialogResult == null) {
            return;
        }
        // The code is used directly as a list index. For example, with 3 available buttons, codes
        // 0 to 2 pass, while 3 or -1 return here.
        if (dealer.mOrderDetailBtnVo.getAvailableBtnVos().size() <= dialogResult.code || dialogResult.code < 0) {
            // btnVo没有或code超了
            return;
        }

        PatchProxyResult checkResult = PatchProxy.proxy(new Object[]{dealer}, null, SubmitOrderRequestDealer.changeQuickRedirect, true, 22313, new Class[]{SubmitOrderRequestDealer.class}, BaseActivity.class);
        // Stops when there is no hosting activity, rather than handing a null activity to the
        // factory.
        if ((checkResult.isSupported ? (BaseActivity) checkResult.result : dealer.getActivity()) == null) {
            return;
        }

        ArrayList<BaseBtnVo> submitBtnVo = new ArrayList<>();
        submitBtnVo.add(dealer.mOrderDetailBtnVo.getAvailableBtnVos().get(dialogResult.code));

        PatchProxyResult activityResult = PatchProxy.proxy(new Object[]{dealer}, null, SubmitOrderRequestDealer.changeQuickRedirect, true, 22314, new Class[]{SubmitOrderRequestDealer.class}, BaseActivity.class);
        BaseActivity baseActivity = activityResult.isSupported ? (BaseActivity) activityResult.result : dealer.getActivity();
        ArrayList<BaseBtnDealer> dealerList = OrderBtnDealerFactory.createDealers(baseActivity,
                submitBtnVo,
                null,
                dealer.mDataSource,
                true);
        // Only the first created dealer is used, and nothing runs when the factory returns null,
        // an empty list or a null first entry.
        if (dealerList != null && dealerList.size() > 0) {
            if (dealerList.get(0) != null) {
                dealerList.get(0).beforeDeal();
                dealerList.get(0).dealFunc();
            }
        }
    }
}
