/*
 * Fetches recommended items to show after a successful payment. Each instance builds its request
 * URL in the constructor, after forcing AppConfig to initialize. On each PaySuccessHolder event
 * the handler picks a request queue, sends holder.extras as the parameters, and parses the reply
 * as a PaySuccessRecommendWrap. Every outcome is logged through ZLog.debug and ends with finish on
 * the same holder, and only success writes a result.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.PaySuccessRecommendWrap;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.log.ZLog;
import app.order.model.PaySuccessHolder;
import app.util.AppHelper;
import app.util.text.StringUtils2;

/**获取相关推荐模块**/
public class PaySuccessRecommendModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * An instance field rather than a static one, so it is built again each time a module object
     * is constructed.
     */
    public String requestUrl;

    public PaySuccessRecommendModule() {
        // 触发AppConfig的类初始化
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        requestUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zz/transfer/", "recommendbyproduct");
    }

    public void onEventBackgroundThread(PaySuccessHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 25946, new Class[]{PaySuccessHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        startExecute(holder);
        // 获取requestQueue，优先使用传进来的。
        RequestQueue requestQueue = holder.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // holder.extras is passed straight through as the parameter map, so the caller decides
        // every key that is sent.
        requestQueue.add(ZZStringRequest.getRequest(requestUrl, holder.extras, new ZZStringResponse(PaySuccessRecommendWrap.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25952, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Errors and failures leave recommendList untouched, so a caller sees whatever
                // value it held before the request.
                ZLog.debug("GetPaySuccessRecommendModule onError " + volleyError.toString());
                finish(holder);
            }

            @Override
            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25951, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.debug("GetPaySuccessRecommendModule onFail " + s.toString());
                finish(holder);
            }

            @Override
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25953, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                PaySuccessRecommendWrap paySuccessRecommendWrap = (PaySuccessRecommendWrap) response;
                if (PatchProxy.proxy(new Object[]{paySuccessRecommendWrap}, this, changeQuickRedirect, false, 25950, new Class[]{PaySuccessRecommendWrap.class}, Void.TYPE).isSupported) {
                    return;
                }
                ZLog.debug("GetPaySuccessRecommendModule onSuccess " + paySuccessRecommendWrap.toString());
                // recommendList takes the wrapper's info list as returned; this handler does no
                // filtering of its own.
                holder.recommendList = paySuccessRecommendWrap.getInfoList();
                finish(holder);
            }
        }, requestQueue, null));
    }
}
