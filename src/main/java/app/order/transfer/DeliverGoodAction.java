/*
 * Submits shipping details for an order and hands the server's answer back through the same
 * DeliverGoodEvent. After the isFree guard and startExecute, paramsReady turns the event's fields
 * into form parameters, and the request goes onto the event's queue or a freshly created one. Each
 * callback finishes the event after copying over what it has: nothing on a network error, status,
 * code and message on a failure, or the order detail and its message on success.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.EventTask;
import app.order.model.DeliverGoodEvent;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class DeliverGoodAction extends EventTask {
    public static final String deliverGoodUrl = StringUtils2.appendTwoStringsBuild(
            new StringBuilder(),
            "https://app.market.example/zzx/transfer/",
            "deliverGood");

    public void onEventBackgroundThread(DeliverGoodEvent deliver) {
        if (!isFree) {
            return;
        }
        startExecute(deliver);

        RequestQueue queue = deliver.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        Map<String, String> params = paramsReady(deliver);

        queue.add(ZZStringRequest.getRequest(deliverGoodUrl, params, new ZZStringResponse<OrderDetailVo>(OrderDetailVo.class, true) {
            @Override
            public void onError(VolleyError error) {
                finish(deliver);
            }

            @Override
            public void onFail(String msg) {
                deliver.status = status;
                deliver.code = getCode();
                // The event's existing message is replaced only when the server sent a non-empty
                // one, so a default text set earlier survives an empty reply.
                if (!TextSpanUtils.isNullOrEmptyString(getErrMsg())) {
                    deliver.setErrMsg(getErrMsg());
                }
                finish(deliver);
            }

            @Override
            public void onSuccess(OrderDetailVo vo) {
                // msg is copied only when present, but orderDetail is assigned even when vo is
                // null, so it may be null after a success.
                if (vo != null && !TextSpanUtils.isNullOrEmptyString(vo.getMsg())) {
                    deliver.msg = vo.getMsg();
                }
                deliver.orderDetail = vo;
                finish(deliver);
            }
        }, queue, null));
    }

    /**
     * orderId, both logistics fields, isAllowed and editLogisticsCompany are always put, the
     * string ones even when null. The five optional fields are added only when non-empty, so the
     * server sees them as absent rather than blank.
     */
    private Map<String, String> paramsReady(DeliverGoodEvent deliver) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(deliver.orderId));
        params.put("logisticsCompany", deliver.logisticsCompany);
        params.put("logisticsNum", deliver.logisticsNum);
        params.put("isAllowed", String.valueOf(deliver.isAllowed));
        if (!TextSpanUtils.isNullOrEmptyString(deliver.type)) {
            params.put("type", String.valueOf(deliver.type));
        }
        if (!TextSpanUtils.isNullOrEmptyString(deliver.packId)) {
            params.put("packId", String.valueOf(deliver.packId));
        }
        if (!TextSpanUtils.isNullOrEmptyString(deliver.packingList)) {
            params.put("packingList", deliver.packingList);
        }
        if (!TextSpanUtils.isNullOrEmptyString(deliver.packingInput)) {
            params.put("packingInput", deliver.packingInput);
        }
        if (!TextSpanUtils.isNullOrEmptyString(deliver.couponId)) {
            params.put("couponId", deliver.couponId);
        }
        params.put("editLogisticsCompany", deliver.editLogisticsCompany);
        return params;
    }
}
