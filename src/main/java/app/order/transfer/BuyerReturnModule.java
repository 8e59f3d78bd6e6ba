/*
 * Submits a buyer's return shipment for an order and reports the resulting order detail. The
 * request URL is built once, in the static initializer, from the base path and buyerReturn. On
 * each event the handler picks a request queue, builds the parameter map or takes it from a patch,
 * sends it, and parses the reply as an OrderDetailVo. The failure and success callbacks copy
 * results onto the same BuyerReturnEvent, and every callback ends with finish on it.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.order.model.BuyerReturnEvent;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * 买家退货请求模块
 **/
public class BuyerReturnModule extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Assigned in the static block below once AppConfig has been initialized, and fixed for the
     * life of the class.
     */
    public static final String buyerReturnUrl;
    static {
        // 触发AppConfig的类初始化
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        buyerReturnUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(),"https://app.market.example/zzx/transfer/","buyerReturn");
    }
    public void onEventBackgroundThread(BuyerReturnEvent req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 25737, new Class[]{BuyerReturnEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        startExecute(req);
        // 获取requestQueue，优先使用传进来的。
        RequestQueue requestQueue = req.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // 请求方法的key和value
        PatchProxyResult result = PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 25738, new Class[]{BuyerReturnEvent.class}, Map.class);
        // The patch check just above declares Map as its return type, so a patch can supply the
        // whole parameter map; only when it is not supported is the default map built.
        Map params;
        if (result.isSupported) {
            params = (Map) result.result;
        } else {
            HashMap<String, String> map = new HashMap<String, String>();
            params = map;
            // orderId, isAllowed and returnPics are converted with String.valueOf, which turns a
            // null object reference into the text null; the other three string fields are put
            // unchanged, null included.
            map.put("orderId", String.valueOf(req.orderId));
            map.put("logisticsCompany", req.logisticsCompany);
            map.put("logisticsNumber", req.logisticsNumber);
            map.put("isAllowed", String.valueOf(req.isAllowed));
            map.put("returnPics", String.valueOf(req.returnPics));
            map.put("editLogisticsCompany", req.editLogisticsCompany);
        }

        requestQueue.add(ZZStringRequest.getRequest(buyerReturnUrl, params, new ZZStringResponse(OrderDetailVo.class,true) {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25744, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A network error leaves status, code and message untouched and only finishes the
                // request.
                finish(req);
            }

            @Override
            public void onFail(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 25743, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // status and code are always copied, but the message is replaced only when the
                // server sent a non-empty one, so an earlier message on req survives an empty
                // reply.
                req.status = status;
                req.code = getCode();
                if (!TextSpanUtils.isNullOrEmptyString(getErrMsg())) {
                    req.setErrMsg(getErrMsg());
                }
                finish(req);
            }

            @Override
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25745, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                OrderDetailVo orderDetail = (OrderDetailVo) response;
                if (PatchProxy.proxy(new Object[]{orderDetail}, this, changeQuickRedirect, false, 25742, new Class[]{OrderDetailVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                //获取返回消息提示
                if(orderDetail !=null && !TextSpanUtils.isNullOrEmptyString(orderDetail.getMsg())){
                    // Reached only when the detail exists and carries a non-empty message;
                    // otherwise req.msg keeps its previous value.
                    req.msg = orderDetail.getMsg();
                }

                // orderDetail is stored even when it is null; the guard above covered only the msg
                // copy.
                req.orderDetail = orderDetail;
                finish(req);
            }
        }, requestQueue, null));

    }
}
