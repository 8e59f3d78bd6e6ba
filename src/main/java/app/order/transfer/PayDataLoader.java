/*
 * Fetches payment data for a submitted order from the getZZPay endpoint and reports the result
 * through the SubmitRequest that triggered it. Order and payment fields are mapped onto the
 * server's parameter names. Login-session values are added twice: first while the parameters are
 * built, then again from a start callback registered on the request. The outcome is written as a
 * numeric state on the request (1 for success with the data attached, 2 for a server failure, 3
 * for a network error) before finish is called.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.IReqStartCallback;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.order.PayDataVo;

import app.event2.EventTask;
import app.order.model.SubmitRequest;
import app.util.AppHelper;
import app.util.TextSpanUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取支付的相关数据
 */
public class PayDataLoader extends EventTask {

    public void onEventBackgroundThread(SubmitRequest submitRequest) {
        // If the task is busy, the event is discarded without touching the request or calling
        // finish.
        if (!isFree) {
            return;
        }

        mUrl = "https://app.market.example/zzx/transfer/" + "getZZPay";
        RequestQueue requestQueue = submitRequest.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(submitRequest);
        final Map<String, String> params = new HashMap<>();
        // Parameter names differ from the field names: orderId is sent as mchId, contact as
        // payActionType, remark as payConfigId and reason as payId.
        params.put("mchId", submitRequest.orderId);
        params.put("payActionType", submitRequest.contact);
        params.put("payConfigId", submitRequest.remark);
        params.put("payId", submitRequest.reason);
        // 增加登录态参数
        params.put("refreshToken", LoginInfo.getInstance().getRefreshToken());
        params.put("expire", String.valueOf(LoginInfo.getInstance().getExpire()));
        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<PayDataVo>(PayDataVo.class) {
            @Override
            public void onError(VolleyError error) {
                submitRequest.state = 3;
                submitRequest.setErrMsg(AppHelper.getString(R.string.ant));
                finish(submitRequest);
            }

            @Override
            public void onFail(String errMsg) {
                // 把错误信息传出去
                submitRequest.state = 2;
                // A blank server message is replaced by a fixed fallback text, so this path always
                // hands the caller a non-blank error.
                submitRequest.setErrMsg(TextSpanUtils.isBlank(getErrMsg()) ? "服务端错误" : getErrMsg());
                finish(submitRequest);
            }

            @Override
            public void onSuccess(PayDataVo data) {
                submitRequest.state = 1;
                submitRequest.setData(data);
                finish(submitRequest);
            }
        }, requestQueue, null);
        if (request != null) {
            // The callback reads LoginInfo again when it runs, instead of reusing the values
            // captured above. Any exception it raises is printed and not rethrown.
            request.setReqStartCallback(new IReqStartCallback() {
                @Override
                public void onStartReq() {
                    try {
                        request.addParamsEntity("refreshToken", LoginInfo.getInstance().getRefreshToken());
                        request.addParamsEntity("expire", String.valueOf(LoginInfo.getInstance().getExpire()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        requestQueue.add(request);
    }
}
