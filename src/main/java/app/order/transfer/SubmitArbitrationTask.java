/*
 * Submits an after-sale arbitration for a resale refund: the fields of an ArbitrationEvent become
 * form parameters posted to a fixed endpoint, and the reply is written back onto the same event.
 * Success stores the returned OrderDetailVo, a business failure stores the error message, and a
 * network error stores nothing. All three callbacks then call finish, matching the startExecute
 * issued before sending.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.EventTask;
import app.order.model.ArbitrationEvent;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;

/**
 * 功能描述：提交转卖退款售后仲裁
 */

public class SubmitArbitrationTask extends EventTask {
    /**
     * Built once when the class loads, by joining the transfer base path and the endpoint name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;public static final String submitArbUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/", "submitArbInfo");
public void onEventBackgroundThread(final ArbitrationEvent event) {
    if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25705, new Class[]{ArbitrationEvent.class}, Void.TYPE).isSupported) {
        return;
    }
    // A task that is not free ignores the event without starting it.
    if (!isFree) return;
    startExecute(event);
    RequestQueue queue = event.getRequestQueue();
    if (queue == null) queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
    HashMap<String, String> hashMap = new HashMap<>();
    // For any of these three fields that holds a null reference, String.valueOf puts the literal
    // text "null". The five fields below are put as they are and may be null values in the map.
    hashMap.put("orderId", String.valueOf(event.orderId));
    hashMap.put("refoundInfo", String.valueOf(event.refundInfo));
    hashMap.put("refoundPics", String.valueOf(event.refundPics));
    hashMap.put("arbitrateReasonId", event.arbitrateReasonId);
    hashMap.put("productStatusId", event.productStatusId);
    hashMap.put("logisticsCom", event.logisticsCompany);
    hashMap.put("logisticsNum", event.logisticsNumber);
    hashMap.put("editLogisticsCompany", event.editLogisticsCompany);
    ZZStringRequest request = ZZStringRequest.getRequest(submitArbUrl, hashMap, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class, true) {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * 成功响应
         *
         * @param orderDetail 订单结构体
         */
        @Override
        public void onSuccess(final OrderDetailVo orderDetail) {
            if (PatchProxy.proxy(new Object[]{orderDetail}, this, changeQuickRedirect, false, 25709, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
                            return;
                }
            event.orderDetail = orderDetail;
            finish(event);
        }

        /**
         * 失败响应
         *
         * @param errMsg 错误描述
         */
        @Override
        public void onFail(String errMsg) {
            if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 25710, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                }
            // The event's message comes from getErrMsg(), not from the errMsg argument.
            event.setErrMsg(getErrMsg());
            finish(event);
        }

        /**
         * 网络错误
         *
         * @param error 失败原因
         */
        @Override
        public void onError(VolleyError error) {
            if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25711, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                }
            // No detail or message is recorded for a network error.
            finish(event);
        }
    }, queue, null);
    // The call returns right after queueing; the outcome arrives later through one of the
    // callbacks.
    queue.add(request);
}
}
