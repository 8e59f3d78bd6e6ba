/*
 * Fetches the pay configuration list for a NoopRequest and reports the result through req.total as
 * an outcome code. The code is 1 for success, with the PayConfigVo set as data, 2 for a server
 * failure and 3 for a network error. The request is started with startExecute and sent on the
 * caller's queue or a new one, and every callback ends in finish.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.PayConfigVo;

import app.event2.EventTask;
import app.order.model.NoopRequest;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

import java.util.HashMap;

/**
 * 功能描述：获取支付配置列表
 */

public class PayConfigTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public void onEventBackgroundThread(final NoopRequest req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 25938, new Class[]{NoopRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        // A busy task ignores the event; no startExecute or finish happens for it.
        if (!isFree) return;
        startExecute(req);
        RequestQueue queue = req.getRequestQueue();
        if (queue == null) queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        // The URL is kept in the mUrl field rather than in a local variable.
        mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/transfer/", "getPayConfigList");
        // Both parameters are sent with null values.
        HashMap params = StringUtils2.newHashMapTwo("infoIdStr", null, "ypJson", null);
        ZZStringRequest request1 = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<PayConfigVo>(PayConfigVo.class) {public static ChangeQuickRedirect changeQuickRedirect;public void onSuccess(PayConfigVo payConfigVo) {if (PatchProxy.proxy(new Object[]{payConfigVo}, this, changeQuickRedirect, false, 25942, new Class[]{PayConfigVo.class}, Void.TYPE).isSupported) {
                return;
            }
            req.setData(payConfigVo);
            req.total = 1;
            finish(req);
            }

            public void onFail(String s) {if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25943, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            // A blank server message is replaced by a fixed server-error text, so the caller
            // always has a message to show.
            req.setErrMsg(TextSpanUtils.isBlank(getErrMsg()) ? "服务端错误" : getErrMsg());
            req.total = 2;
            finish(req);
            }

            public void onError(VolleyError volleyError) {if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25944, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                return;
            }
            // Network errors always carry a fixed message, unlike AgreeRefundTask, which sets
            // none.
            req.setErrMsg("网络错误");
            req.total = 3;
            finish(req);
            }
        }, queue, null);
        queue.add(request1);
}
}
