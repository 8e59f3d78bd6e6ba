/*
 * Handles the logistics-number button. If the button carries a URL, the order id is substituted
 * into it and the app routes there; otherwise LogisticsNumberActivity opens with the order id and
 * goods id.
 */
package i.n0.d.h1.btndealer;

import android.content.Intent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.activity.LogisticsNumberActivity;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.event2.CallbackEvent;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

/**
 * <p>
 * 物流单号
 * </p>
 */
public class LogisticsBtnDealer extends BaseOrderDealFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
    }

    @Override
    public void onDeal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22274, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Missing order or button data skips the URL path; sendPackage then repeats its own check
        // and returns quietly when mDataSource is null.
        if (mDataSource == null || mOrderDetailBtnVo == null) {
            sendPackage();
            return;
        }
        final String url = mOrderDetailBtnVo.getUrl();
        // The URL route is taken only when isNullOrEmpty reports the url as non-empty.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(url, true)) {
            // 按配置的链接跳转
            RouteBus routeBus = RouteHelper.parseRouteBusFromString(url.replace("{$orderId}", mDataSource.getOrderId()));
            routeBus.jump3(getActivity());
            return;
        }
        sendPackage();
    }

    /**
     * @description 填写物流单号
     */
    private void sendPackage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22275, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() == null || mDataSource == null) {
            return;
        }

        Intent i = new Intent(getActivity(), LogisticsNumberActivity.class);
        // 订单ID
        i.putExtra("key_for_order_id", mDataSource.getOrderId());
        // 商品ID
        i.putExtra("key_for_info_id", String.valueOf(mDataSource.getInfoId()));
        startTargetActivity(i);
    }


}
