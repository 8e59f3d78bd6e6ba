/*
 * Places an order. It gathers address, item, location, payment and optional fields from a
 * CreateOrderEvent, posts them to the createOrder endpoint and returns the created order on the
 * same event. After the isFree gate and startExecute, the fields are logged and the request is
 * queued. On success it also posts a RefreshOrderDetailEvent through EventProxy, so that order's
 * detail can be reloaded elsewhere. Failures are sorted into a missing-certification case, a
 * server message or a default message, and every path ends in finish(event).
 */
package com.dortefen.ralsavex.module.order;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.CreateOrderEvent;
import com.dortefen.ralsavex.event.order.RefreshOrderDetailEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateOrderModule extends BaseModule {

    private static final String DEFAULT_URL = Config.HTTPS_SERVER_URL + "createOrder";

    private Map<String, String> getParams(CreateOrderEvent event) {
        if (Wormhole.check(-1905637008)) {
            Wormhole.hook("303992af950ac03d3705b1ee3acf3ad1");
        }
        Map<String, String> params = new HashMap<>();
        // The address object and addressId are sent only when the event carries a non-empty
        // addressId; otherwise the server receives neither field.
        if (!StringUtils.isNullOrEmpty(event.getAddressId())) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("mobile", event.getMobile());
                obj.put("uid", event.getUid());
                obj.put("city", event.getCity());
                obj.put("id", event.getAddressId());
                obj.put("detail", event.getDetail());
                obj.put("timeStamp", event.getTimeStamp());
                obj.put("mailcode", event.getMailCode());
                obj.put("name", event.getName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.put("address", obj.toString());
            params.put("addressId", event.getAddressId());
        }
        params.put("soleId", event.getSoleId());
        params.put("infoId", event.getmInfoId());
        params.put("packId", event.getRedPackageId());
        // The coordinates come from the last location stored in LocationModule. If none is stored,
        // both are sent as "0.0", which is String.valueOf(0d).
        params.put("lng", String.valueOf(LocationModule.lastGetLocationVo == null ? 0d
                : LocationModule.lastGetLocationVo.getLongitude()));
        params.put("lat", String.valueOf(LocationModule.lastGetLocationVo == null ? 0d
                : LocationModule.lastGetLocationVo.getLatitude()));
        params.put("befrom", event.getFrom());
        params.put("payType", event.getPayType());
        if (StringUtils.isNotEmpty(event.getSaleId())) {
            params.put("saleId", event.getSaleId());
        }
        if (!StringUtils.isNullOrEmpty(event.getCountNum())) {
            params.put("countNum", event.getCountNum());
        }
        // A non-empty service id list is sent through its toString, so a list holding 3 and 5
        // becomes "[3, 5]".
        if (event.getServiceId() != null && event.getServiceId().size() > 0) {
            params.put("serviceId", event.getServiceId().toString());
        }
        if (!StringUtils.isNullOrEmpty(event.getMetric())) {
            params.put("metric", event.getMetric());
        }
        if (!StringUtils.isNullOrEmpty(event.getYpJson())) {
            params.put("ypJson", event.getYpJson());
        }
        if (!StringUtils.isNullOrEmpty(event.getAllyId())) {
            params.put("allyId", event.getAllyId());
        }
        if (!StringUtils.isNullOrEmpty(event.getStageId())) {
            params.put("stageId", event.getStageId());
        }
        return params;
    }

    /**
     * This is the result code that onFail maps to setIsCertification(false) instead of to an error
     * message.
     */
    private static final int NO_CERTIFICATION = -3;

    public void onEventBackgroundThread(final CreateOrderEvent event) {
        if (Wormhole.check(1685451442)) {
            Wormhole.hook("31b235ef031d3e715747edfaba889ba9");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        Map<String, String> params = getParams(event);
        Logger.d("asdf", "创建订单参数：" + params);
        requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL, params, new ZZStringResponse(OrderDetailVo.class) {

            @Override
            public void onSuccess(Object object) {
                onOrderCreated((OrderDetailVo) object);
            }

            public void onOrderCreated(OrderDetailVo orderDetailVo) {
                if (Wormhole.check(1674371757)) {
                    Wormhole.hook("297887af5ba523b3299e48df635610a9");
                }
                // A null order skips both the storing and the refresh broadcast, but the event is
                // still finished.
                if (orderDetailVo != null) {
                    Logger.d("asdf", "createOrderModule pay id " + orderDetailVo.getPayId());
                    event.setOrderVo(orderDetailVo);
                    // infoId is passed through String.valueOf to fit the event's string argument.
                    EventProxy.post(new RefreshOrderDetailEvent(orderDetailVo.getOrderId(), String.valueOf(orderDetailVo.getInfoId())));
                }
                CreateOrderModule.this.finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(1345652502)) {
                    Wormhole.hook("2427e13583c8f1aa6f65ae337ff75f24");
                }
                // A network error always reports the fixed default failure text.
                event.setErrMsg("创建订单失败");
                CreateOrderModule.this.finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                if (Wormhole.check(-1775675521)) {
                    Wormhole.hook("1907dce3efdee02ecbe4a23fda2514e3");
                }
                // The branch order matters. Code -3 sets only the certification flag and leaves
                // the message untouched. Otherwise an empty errMsg argument gives the default
                // text, and a non-empty one uses getErrMsg(), which falls back to the default when
                // it is empty.
                if (getCode() == NO_CERTIFICATION) {
                    event.setIsCertification(false);
                } else if (TextUtils.isEmpty(errMsg)) {
                    event.setErrMsg("创建订单失败");
                } else {
                    event.setErrMsg(TextUtils.isEmpty(this.getErrMsg()) ? "创建订单失败" : this.getErrMsg());
                }
                // The code is copied in every branch, so callers can test it even when the message
                // is only the default.
                event.setErrCode(this.getCode());
                CreateOrderModule.this.finish(event);
            }
        }, requestQueue, null));
    }
}
