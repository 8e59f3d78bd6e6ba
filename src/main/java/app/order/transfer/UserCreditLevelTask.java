/*
 * Fetches the user credit level for a refund form and copies the answer into the RefundFormRequest
 * that triggered it. Parameters come from the request's orderId, amount and reason. The response
 * is unpacked field by field onto the request and also attached as its data. A failure stores the
 * error message, a network error stores nothing, and every path calls finish(req).
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.UserCreditLevelVo;

import app.event2.EventTask;
import app.order.model.RefundFormRequest;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class UserCreditLevelTask extends EventTask {

    /**
     * 用户信用信息
     * */
    public static final String url = "https://app.shop.example/zz/transfer/" + "usercreditlevel";

    /**
     * Ignores the event unless isFree is true. A missing queue on the request is replaced by a new
     * one on the application context.
     */
    public void onEventBackgroundThread(RefundFormRequest req) {
        if (!isFree) return;
        startExecute(req);
        RequestQueue requestQueue = req.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        requestQueue.add(ZZStringRequest.getRequest(url, getParams(req), new ZZStringResponse<UserCreditLevelVo>(UserCreditLevelVo.class,true) {


            @Override
            public void onSuccess(UserCreditLevelVo userCreditLevelVo) {

                // A null response skips all copying and setData, so the request keeps its earlier
                // field values and still finishes.
                if (userCreditLevelVo != null) {
                    // Request fields receive response values under different names; for example,
                    // refundType gets getUserLevel() and phone gets getMsg().
                    req.refundType = userCreditLevelVo.getUserLevel();
                    req.contact = userCreditLevelVo.getPrice_f();
                    req.remark = userCreditLevelVo.getAchieveMoney_f();
                    req.trackingNo = userCreditLevelVo.getSellerMobile();
                    req.phone = userCreditLevelVo.getMsg();
                    req.imageUrls = userCreditLevelVo.getBtnText();
                    req.companyName = userCreditLevelVo.getNotice();
                    req.expressNo = userCreditLevelVo.getNotice1();
                    req.address = userCreditLevelVo.getRefundShow_f();
                    req.setData(userCreditLevelVo);
                }
                finish(req);
            }
            @Override
            public void onFail(String s) {
                req.setErrMsg(getErrMsg());
                finish(req);
            }
            @Override
            public void onError(VolleyError error) {
                // Unlike onFail, no error message is set for a network error.
                finish(req);
            }
        }, requestQueue, null));
    }

    /**
     * orderId and amount go through String.valueOf, so numbers become decimal text and a null
     * object becomes "null". amount is sent under the key type, and reason is put unconverted
     * under price_f.
     */
    private Map<String, String> getParams(RefundFormRequest request) {
        Map<String, String> paramsmap = new HashMap<>();
        paramsmap.put("orderId",String.valueOf(request.orderId));
        paramsmap.put("type",String.valueOf(request.amount));
        paramsmap.put("price_f",request.reason);
        return paramsmap;
    }
}
