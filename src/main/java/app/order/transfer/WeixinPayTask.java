/*
 * Loads the data for a Weixin payment activity and encodes the outcome as a status string in
 * req.orderId. The refresh token and its expiry time from LoginInfo are posted through Volley. The
 * response handler stores the WeixinPayVo and sends a trace event with v0 set to 0 for success or
 * 1 for failure. It also hands any non-empty server message to Toaster and maps known error codes
 * to status words. Unlike the sibling tasks, the queue is resolved before startExecute, and every
 * callback still ends in finish.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.WeixinPayVo;

import app.event2.EventTask;
import app.order.model.WeixinPayRequest;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.text.StringUtils2;
import app.util.TextSpanUtils;

import java.util.HashMap;

/**
 * 功能描述：异步加载微信支付所需数据
 */

public class WeixinPayTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public void onEventBackgroundThread(final WeixinPayRequest req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 25930, new Class[]{WeixinPayRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) return;
        RequestQueue queue = req.getRequestQueue();
        if (queue == null) queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        startExecute(req);
        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/", "getPayActivity");
        HashMap<String, String> params = new HashMap<>();
        params.put("refreshToken", LoginInfo.getInstance().getRefreshToken());
        // The expiry is sent as the decimal text of getRefreshTime().
        params.put("expire", String.valueOf(LoginInfo.getInstance().getRefreshTime()));
        ZZStringRequest zzStringRequest = ZZStringRequest.getRequest(url, params, new ZZStringResponse<WeixinPayVo>(WeixinPayVo.class) {public static ChangeQuickRedirect changeQuickRedirect;@Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25936, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                }
                // A network error only records the failure trace; orderId keeps whatever value the
                // request already had.
                LegoUtils2.sendTraceWith2Params("wxPayPageType", "PAYWX", "v0", "1", "v1", "2");
                finish(req);
            }

            @Override
            public void onSuccess(WeixinPayVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 25934, new Class[]{WeixinPayVo.class}, Void.TYPE).isSupported) {
                            return;
                }
                // A null body still finishes, but without payInfo and with orderId unchanged, so
                // only a non-null body yields "ok".
                if (data != null) {
                    req.payInfo = data;
                    req.orderId = "ok";
                    LegoUtils2.sendTraceWith2Params("wxPayPageType", "PAYWX", "v0", "0", "v1", "2");
                }
                finish(req);
            }

            @Override
            public void onFail(String errMsg) {
                if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 25935, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                }
                LegoUtils2.sendTraceWith2Params("wxPayPageType", "PAYWX", "v0", "1", "v1", "2");

                if (!TextSpanUtils.isNullOrEmptyString(getErrMsg())) {
                    Toaster.makeWithStyle(getErrMsg(), ToastStyle.DEFAULT).isShowing();
                }

                // Known codes become status words in orderId: -8 gives "unlogin" and -1 gives
                // "err_params". Codes 1 and 2 give "paied" after calling setPay(false) on
                // LoginInfo. Any other code leaves orderId as it was.
                switch (getCode()) {
                    case -8:
                        req.orderId = "unlogin";
                        break;
                    case -1:
                        req.orderId = "err_params";
                        break;
                    case 1:
                        // Code 1 with an empty message passes a fixed confirmation text to
                        // Toaster, then falls through so it is handled exactly like code 2.
                        if (TextSpanUtils.isNullOrEmptyString(getErrMsg())) {
                            Toaster.makeWithStyle("认证成功", ToastStyle.DEFAULT).isShowing();
                        }
                        // 继续按 case 2 处理
                    case 2:
                        LoginInfo.getInstance().setPay(false);
                        req.orderId = "paied";
                    // Case 2 has no break of its own and reaches this empty default.
                    default:
                        break;
                }

                finish(req);
            }
        }, queue, null);
        queue.add(zzStringRequest);
    }
}
