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
    public final String url;

    public OrderPopUpTask() {
        this.url = "https://app.shop.example/zz/transfer/" + "getOrderPopUpWindow";
    }
    /**
     * status records the outcome for callers: 1 success, 2 server failure, 3 network error.
     */
    public void onEventBackgroundThread(CouponRequest request) {
        if (!isFree) return;
        startExecute(request);
        RequestQueue requestQueue = request.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        requestQueue.add(ZZStringRequest.getRequest(url, getParams(request), new ZZStringResponse<OrderPopUpVo>(OrderPopUpVo.class) {

            @Override
            public void onSuccess(OrderPopUpVo orderPopUpVo) {
                request.status=1;
                // Data is set on success even when the parsed result is null.
                request.setData(orderPopUpVo);
                finish(request);
            }

            @Override
            public void onFail(String s) {
                request.status=2;
                // When the server message is blank, a fixed "server error" text is used so the
                // caller always has something to show.
                request.setErrMsg(TextSpanUtils.isBlank(getErrMsg())?"服务端错误":getErrMsg());
                finish(request);
            }
            @Override
            public void onError(VolleyError error) {
                request.status=3;
                request.setErrMsg("网络错误");
                finish(request);
            }
        }, requestQueue, null));
    }

    private Map<String, String> getParams(CouponRequest request) {
        Map<String, String> paramsmap = new HashMap<>();
        paramsmap.put("orderId", request.couponId);
        paramsmap.put("popUpWindow", request.couponCode);
        return paramsmap;
    }
}
