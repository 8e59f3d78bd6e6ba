/*
 * Fetches sale information with a GET request and reports the outcome through a numeric total
 * field on the ResetRequest. The URL is fixed in the static initializer. Each event picks a
 * request queue, sends the parameter map, and parses the reply as a SaleInfoVo. Every callback
 * sends a PAGEORDER trace through LegoUtils2, sets total and either an error message or the data,
 * then calls finish on the same request.
 */
package app.order.transfer;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.SaleInfoVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.order.model.ResetRequest;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;

import java.util.HashMap;

/**获取出售信息**/
public class SaleInfoModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String saleInfoUrl;
    static {
        // 触发AppConfig的类初始化
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        saleInfoUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(),"https://app.market.example/zzx/transfer/","getSaleInfo");
    }

    public void onEventBackgroundThread(ResetRequest req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 25954, new Class[]{ResetRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        startExecute(req);
        //获取RequestQueue
        RequestQueue requestQueue = req.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        //执行网络请求
        HashMap<String,String> map = new HashMap<>();
        map.put("infoId",null);
        // This getRequest overload takes an explicit Request.Method.GET ahead of the URL.
        requestQueue.add(ZZStringRequest.getRequest(Request.Method.GET,saleInfoUrl,map,new ZZStringResponse(SaleInfoVo.class,true){
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25960, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A transport error traces type 1, sets a fixed network-error message and sets
                // total to 3.
                LegoUtils2.sendTraceWithParam("PAGEORDER","responseSaleInfoFailed","type","1");
                req.setErrMsg("网络错误");
                req.total = 3;
                finish(req);
            }
            @Override
            public void onFail(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 25959, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A server failure traces type 0 with the code and message, sets total to 2, and
                // uses the server message unless it is blank, in which case a fixed server-error
                // message is set instead.
                LegoUtils2.sendTraceWith3Params("PAGEORDER","responseSaleInfoFailed","type","0","code",String.valueOf(getCode()),"errMsg",getErrMsg());
                req.setErrMsg(!TextSpanUtils.isBlank(getErrMsg())?getErrMsg():"服务端错误");
                req.total = 2;
                finish(req);
            }
            @Override
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25961, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                SaleInfoVo data = (SaleInfoVo) response;
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 25958, new Class[]{SaleInfoVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Success traces responseSaleInfoSuccess, stores the parsed data and sets total to
                // 1, so readers of total can tell 1, 2 and 3 apart as success, server failure and
                // network error.
                LegoUtils2.sendPageTrace("PAGEORDER","responseSaleInfoSuccess");
                req.setData(data);
                req.total = 1;
                finish(req);
            }
        },requestQueue, null));
    }

}
