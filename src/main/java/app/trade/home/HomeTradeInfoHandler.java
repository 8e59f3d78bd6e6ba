/*
 * Loads trade information for the home page and puts either the parsed QueryTradeInfoVo or an
 * error message on the holder. The steps run in this order: patch check, isFree check,
 * startExecute, queue lookup, building the request, and finally requestQueue.add. Each callback
 * ends in finish(holder). The URL is passed straight into the request and is not stored in mUrl.
 */
package app.trade.home;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.querytrade.QueryTradeInfoVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.trade.model.TradeInfoHolder;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;

public class HomeTradeInfoHandler extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(TradeInfoHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26188, new Class[]{TradeInfoHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // When isFree is false the method returns before startExecute, so the holder is not
        // finished by this call.
        if (!isFree) {
            return;
        }
        startExecute(holder);
        RequestQueue requestQueue = holder.getRequestQueue();
        // A holder without a queue gets a new one on the application context.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);

        }
        ZZStringRequest request;
        StringBuilder sb = new StringBuilder();
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;

        // An empty HashMap is sent rather than null, and this getRequest overload takes no queue.
        // The request is added to the queue only after it is fully built.
        request = ZZStringRequest.getRequest(StringUtils2.appendTwoStringsBuild(sb, "https://app.market.example/mk/transfer/", "homepagetradeinfo"), new HashMap<>(), new ZZStringResponse<QueryTradeInfoVo>(QueryTradeInfoVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26194, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A transport error stores the localized network_error text from the app
                // resources, so the holder carries a message even when the server gave none.
                holder.setErrMsg(AppHelper.appContext.getString(R.string.network_error));
                finish(holder);
            }

            @Override
            public void onFail(String errorCode) {
                if (PatchProxy.proxy(new Object[]{errorCode}, this, changeQuickRedirect, false, 26193, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A server-side failure copies getErrMsg() into the holder instead of the generic
                // network text.
                holder.setErrMsg(getErrMsg());
                finish(holder);
            }

            @Override
            public void onSuccess(QueryTradeInfoVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26192, new Class[]{QueryTradeInfoVo.class}, Void.TYPE).isSupported) {
                    return;
                }

                // A null body leaves tradeInfo unchanged, so any previous value survives and
                // finish still runs.
                if (data != null) {
                    holder.tradeInfo = data;
                }
                finish(holder);
            }
        });
        requestQueue.add(request);
    }
}
