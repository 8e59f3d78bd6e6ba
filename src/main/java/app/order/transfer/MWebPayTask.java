/*
 * Fetches a web payment URL for an order. It builds form parameters from the PayRequest and the
 * login session, sends them through the event's queue or a new one, and reports back on the same
 * event. Each outcome sets req.status before finish: 1 on success with the reply as data, 2 when
 * the server rejects the call, and 3 on a network error.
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
import com.dortefen.ralsavex.vo.order.MWebPayVo;

import app.event2.EventTask;
import app.order.model.PayRequest;
import app.util.AppHelper;
import app.util.TextSpanUtils;

import java.util.HashMap;

public class MWebPayTask extends EventTask {

    public void onEventBackgroundThread(PayRequest req) {
        if (!isFree) {
            return;
        }

        // The URL is written to the inherited mUrl field on every call rather than held in a
        // constant.
        mUrl = "https://app.market.example/zzx/transfer/" + "getMWebPayUrl";

        RequestQueue mRequestQueue = req.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        startExecute(req);
        HashMap<String, String> params = new HashMap<>();
        // Request fields go out under the keys shown here, for example orderId is sent as mchId
        // and payType as payId.
        params.put("mchId", req.orderId);
        params.put("payActionType", req.payToken);
        params.put("payConfigId", req.payAmount);
        params.put("payId", req.payType);
        params.put("refreshToken", LoginInfo.getInstance().getRefreshToken());
        params.put("expire", String.valueOf(LoginInfo.getInstance().getExpire()));
        final ZZStringRequest stringReq = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<MWebPayVo>(MWebPayVo.class) {
            @Override
            public void onSuccess(MWebPayVo vo) {
                req.status = 1;
                req.setData(vo);
                finish(req);
            }

            @Override
            public void onError(VolleyError volleyError) {
                req.status = 3;
                req.setErrMsg(AppHelper.getString(R.string.ant));
                finish(req);
            }

            @Override
            public void onFail(String jsonString) {
                req.status = 2;
                // A blank server message is replaced by a fixed server-error text, so errMsg is
                // never blank on this path.
                req.setErrMsg(TextSpanUtils.isBlank(getErrMsg()) ? "服务端错误" : getErrMsg());
                finish(req);
            }
        }, mRequestQueue, null);
        if (null != stringReq) {
            stringReq.setReqStartCallback(new IReqStartCallback() {
                @Override
                public void onStartReq() {
                    // Token and expiry are read from LoginInfo again when the request actually
                    // starts, not only when it was built; any exception here is printed and stays
                    // inside the callback.
                    try {
                        stringReq.addParamsEntity("refreshToken", LoginInfo.getInstance().getRefreshToken());
                        stringReq.addParamsEntity("expire", String.valueOf(LoginInfo.getInstance().getExpire()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        mRequestQueue.add(stringReq);
    }
}
