/*
 * Handles the two-button alert shown when the pre-delivery check returns alert info. Both buttons
 * send a tracking event with the alert's statistic type and the order id. The confirm button also
 * parses the check result's URL into a route and navigates to it, starting from the submitting
 * dealer's activity, which is read through a patchable accessor. No order button action is run
 * from here.
 */
package i.n0.d.h1.btndealer;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.CheckPreDeliverGoodVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.module.order.OrderDialogVo;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.router.RouteHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.util.LegoUtils2;

public class PreDeliverAlertCallback extends DialogCallback<Object> {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final OrderDialogVo orderDialogVo;
    public final PreDeliverCheckCaller parentCallback;
    public final CheckPreDeliverGoodVo deliverVo;

    public PreDeliverAlertCallback(PreDeliverCheckCaller parentCallback, OrderDialogVo orderDialogVo, CheckPreDeliverGoodVo deliverVo) {
        this.parentCallback = parentCallback;
        this.orderDialogVo = orderDialogVo;
        this.deliverVo = deliverVo;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 22319, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base callback runs first, before the result code is switched on.
        super.callback(dialogResult);
        switch (dialogResult.code) {
            case 1001: //取消
                LegoUtils2.sendTraceWith2Params("PAGEORDER", "orderAlertCancelClick", "type", orderDialogVo.getStatisticType(), "orderid", parentCallback.dealer.getOrderId());
                break;
            case 1002:  //确定
                // The same URL is logged as jumpUrl and used for the route, so the trace records
                // exactly where navigation goes.
                LegoUtils2.sendTraceWith3Params("PAGEORDER", "orderAlertSureClick", "type", orderDialogVo.getStatisticType(), "orderid", parentCallback.dealer.getOrderId(), "jumpUrl", deliverVo.getUrl());
                RouteBus jump = RouteHelper.parseRouteBusFromString(deliverVo.getUrl());
                // 取处理者所在页面作为跳转来源
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parentCallback.dealer}, null, SubmitOrderRequestDealer.changeQuickRedirect, true, 22312, new Class[]{SubmitOrderRequestDealer.class}, BaseActivity.class);
                jump.navigate(proxyResult.isSupported ? (BaseActivity) proxyResult.result : parentCallback.dealer.getActivity());
                break;
            default:
                break;
        }
    }
}
