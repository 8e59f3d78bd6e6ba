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

    public void onEventBackgroundThread(RefundFormRequest request) {
        // Returns early unless isFree is set, so the event is neither started nor finished.
        if (!isFree) return;
        startExecute(request);
        RequestQueue requestQueue = request.getRequestQueue();
        // Uses the request's own queue when it has one and otherwise builds a new queue from the
        // app context.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        requestQueue.add(ZZStringRequest.getRequest(url, getParams(request), new ZZStringResponse<UserCreditLevelVo>(UserCreditLevelVo.class,true) {


            @Override
            public void onSuccess(UserCreditLevelVo userCreditLevelVo) {

                // A null result leaves the request's fields and data untouched. finish still runs,
                // so the caller is always answered.
                if (userCreditLevelVo != null) {
                    request.refundType = userCreditLevelVo.getUserLevel();
                    request.contact = userCreditLevelVo.getPrice_f();
                    request.remark = userCreditLevelVo.getAchieveMoney_f();
                    request.trackingNo = userCreditLevelVo.getSellerMobile();
                    request.phone = userCreditLevelVo.getMsg();
                    request.imageUrls = userCreditLevelVo.getBtnText();
                    request.companyName = userCreditLevelVo.getNotice();
                    request.expressNo = userCreditLevelVo.getNotice1();
                    request.address = userCreditLevelVo.getRefundShow_f();
                    request.setData(userCreditLevelVo);
                }
                finish(request);
            }
            @Override
            public void onFail(String s) {
                request.setErrMsg(getErrMsg());
                finish(request);
            }
            @Override
            public void onError(VolleyError error) {
                // Network errors finish without setting any error message.
                finish(request);
            }
        }, requestQueue, null));
    }

    private Map<String, String> getParams(RefundFormRequest request) {
        Map<String, String> paramsmap = new HashMap<>();
        paramsmap.put("orderId",String.valueOf(request.orderId));
        paramsmap.put("type",String.valueOf(request.amount));
        // reason goes in as it is and may be null. The other two values are converted to text.
        paramsmap.put("price_f",request.reason);
        return paramsmap;
    }
}
