/*
 * Receives the result of a pre-delivery check for a SubmitOrderRequestDealer and decides what the
 * user sees next. Errors and failures only show a toast, and a null result does nothing. When the
 * result has no arg, the dealer's available buttons become a bottom selection sheet, and
 * ButtonSelectCallback handles the pick. When the arg has alert info, a two-button alert opens on
 * the given activity's fragment manager, and PreDeliverAlertCallback handles the answer.
 */
package i.n0.d.h1.btndealer;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.dialog.BottomSelectedVo;
import com.dortefen.ralsavex.vo.order.CheckPreDeliverGoodVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.module.order.BaseBtnVo;
import com.dortefen.ralsavex.vo.order.OrderBtnArg;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.baselib.module.order.OrderDialogVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.LegoUtils2;

import java.util.Objects;

public class PreDeliverCheckCaller implements IReqWithEntityCaller<CheckPreDeliverGoodVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Used only to host the alert dialog; it is passed in separately from the dealer.
     */
    public final BaseActivity activity;
    public final SubmitOrderRequestDealer dealer;

    public PreDeliverCheckCaller(SubmitOrderRequestDealer dealer, BaseActivity activity) {
        this.dealer = dealer;
        this.activity = activity;
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 22317, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        Toaster.makeWithStyle("网络异常", ToastStyle.STYLE_EXCEPTION).isShowing();
    }

    @Override
    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 22316, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null response falls back to a generic server-error text instead of reading respMsg.
        Toaster.makeWithStyle(httpResponse2 != null ? httpResponse2.respMsg : "服务器请求异常", ToastStyle.STYLE_EXCEPTION).isShowing();
    }

    @Override
    public void onSuccess(@Nullable CheckPreDeliverGoodVo o, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{o, requestTask}, this, changeQuickRedirect, false, 22318, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        CheckPreDeliverGoodVo checkPreDeliverGoodVo = o;
        // This second patch check covers the typed CheckPreDeliverGoodVo variant, after the first
        // one covered the generic Object entry.
        if (PatchProxy.proxy(new Object[]{checkPreDeliverGoodVo, requestTask}, this, changeQuickRedirect, false, 22315, new Class[]{CheckPreDeliverGoodVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (checkPreDeliverGoodVo == null) {
            return;
        }

        if (checkPreDeliverGoodVo.getArg() == null) { //没有弹窗，走老逻辑
            // Two more patch checks guard the dealer-side step that builds the sheet, and either
            // one taking over ends the handling here.
            if (PatchProxy.proxy(new Object[]{dealer}, null, SubmitOrderRequestDealer.changeQuickRedirect, true, 22311, new Class[]{SubmitOrderRequestDealer.class}, Void.TYPE).isSupported) {
                return;
            }
            Objects.requireNonNull(dealer);
            if (PatchProxy.proxy(new Object[0], dealer, SubmitOrderRequestDealer.changeQuickRedirect, false, 22310, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            OrderDetailBtnVo orderDetailBtnVo = dealer.mOrderDetailBtnVo;
            // An absent or empty button list shows nothing, so no empty sheet is ever opened.
            if (orderDetailBtnVo == null || orderDetailBtnVo.getAvailableBtnVos() == null
                    || dealer.mOrderDetailBtnVo.getAvailableBtnVos().size() == 0) {
                return;
            }
            // 用可用按钮构建底部选择菜单
            BottomSelectedVo[] selectedVos = new BottomSelectedVo[dealer.mOrderDetailBtnVo.getAvailableBtnVos().size()];
            // Entry i mirrors button i, and ButtonSelectCallback reads the button back by using
            // the result code as that same index.
            for (int i = 0; i < dealer.mOrderDetailBtnVo.getAvailableBtnVos().size(); i++) {
                BaseBtnVo btnVo = (BaseBtnVo) dealer.mOrderDetailBtnVo.getAvailableBtnVos().get(i);
                // A single null button abandons the whole sheet rather than showing a partial one.
                if (btnVo == null) {
                    return;
                }
                selectedVos[i] = new BottomSelectedVo();
                selectedVos[i].setText(btnVo.getText());
                selectedVos[i].setSubText(btnVo.getSubText());
            }
            dealer.showBottomSelectDialog(selectedVos, new ButtonSelectCallback(dealer)); //操作表单
            return;
        }

        OrderBtnArg orderDetailArg = checkPreDeliverGoodVo.getArg();

        OrderDialogVo orderDialogVo = orderDetailArg.getAlertInfo();
        // An arg without alert info ends the method with nothing shown and no call to the dealer.
        if (orderDialogVo != null) {
            LegoUtils2.sendTraceWith2Params("PAGEORDER", "orderAlertShow", "type", orderDialogVo.getStatisticType(), "orderid", dealer.getOrderId());
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder args = new ArgsBuilder<>();
            args.title = orderDialogVo.getTitle();
            args.message = orderDialogVo.getContent();
            // The cancel text goes first and the sure text second, and the callback tells the two
            // apart by result code.
            args.items = new String[]{orderDialogVo.getCancel(), orderDialogVo.getSure()};
            launcher.params = args;
            // The whole check result is passed on, so the confirm handler can read its URL.
            launcher.callback = new PreDeliverAlertCallback(this, orderDialogVo, checkPreDeliverGoodVo);
            launcher.show(activity.getSupportFragmentManager());
            return;
        }

    }
}
