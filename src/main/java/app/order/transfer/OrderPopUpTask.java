/*
 * Requests the order pop-up window data for a CouponRequest and reports the outcome on that same
 * request object. The request's status records which callback ran: 1 for success with the returned
 * OrderPopUpVo set as data, 2 for a server-side failure and 3 for a network error. Every path ends
 * in finish(req).
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.OrderPopUpVo;

import app.event2.EventTask;
import app.order.model.CouponRequest;
import app.util.AppHelper;
import app.util.TextSpanUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单弹框
 */
public class OrderPopUpTask extends EventTask {
    /**
     * Assigned once in the constructor, and kept as an instance field rather than a static
     * constant.
     */
    public final String url;

    public OrderPopUpTask() {
        this.url = "https://app.shop.example/zz/transfer/" + "getOrderPopUpWindow";
    }
    /**
     * Skips the event when isFree is false. A request without its own queue gets a new one built
     * on the application context.
     */
    public void onEventBackgroundThread(CouponRequest req) {
        if (!isFree) return;
        startExecute(req);
        RequestQueue requestQueue = req.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        requestQueue.add(ZZStringRequest.getRequest(url, getParams(req), new ZZStringResponse<OrderPopUpVo>(OrderPopUpVo.class) {

            @Override
            public void onSuccess(OrderPopUpVo orderPopUpVo) {
                req.status=1;
                req.setData(orderPopUpVo);
                finish(req);
            }

            @Override
            public void onFail(String s) {
                req.status=2;
                // Uses getErrMsg() unless it is blank; in that case the fixed text for a server
                // error is stored.
                req.setErrMsg(TextSpanUtils.isBlank(getErrMsg())?"服务端错误":getErrMsg());
                finish(req);
            }
            @Override
            public void onError(VolleyError error) {
                req.status=3;
                req.setErrMsg("网络错误");
                finish(req);
            }
        }, requestQueue, null));
    }

    /**
     * The coupon fields are sent as the order id and the popUpWindow value. Both are put
     * unconverted, so a null goes into the map as null.
     */
    private Map<String, String> getParams(CouponRequest request) {
        Map<String, String> paramsmap = new HashMap<>();
        paramsmap.put("orderId", request.couponId);
        paramsmap.put("popUpWindow", request.couponCode);
        return paramsmap;
    }
}
