/*
 * Asks the server which logistics company matches an order's tracking number, as an event task on
 * a background thread. The handler calls startExecute, then queues one request carrying the order
 * id and logistics number. The anonymous response object writes a status code, a message or the
 * parsed ExpressCompanyResultVo back onto the same ServiceRequest. Each callback path then calls
 * finish, so the ServiceRequest carries both the query and its outcome.
 */
package app.order.transfer;

import app.event2.EventTask;
import app.order.model.ServiceRequest;
import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.ExpressCompanyResultVo;

import java.util.HashMap;
import java.util.Map;

public class GuessLogisticCompany extends EventTask {
    /**
     * Robust hot-patch hook: each method first asks PatchProxy whether a patch handles the call,
     * and when isSupported is true the patched code has run and the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Endpoint is built once at class load by joining the transfer base with the action name.
     */
    public static final String guessUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/", "guessLogisticCompany");

    public void onEventBackgroundThread(ServiceRequest in) {
        if (!PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 25826, new Class[]{ServiceRequest.class}, Void.TYPE).isSupported) {
            // When isFree is false the event is dropped: no status is set and finish is never
            // called for it.
            if (this.isFree) {
                startExecute(in);
                // The caller's queue is preferred; without one, a new queue is created from the
                // application context just for this request.
                RequestQueue queue = in.getRequestQueue();
                if (queue == null) {
                    queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
                }
                // The callbacks capture in, so every outcome is written onto the object the caller
                // posted rather than into a new result.
                queue.add(ZZStringRequest.getRequest(guessUrl, buildParams(in), new ZZStringResponse<ExpressCompanyResultVo>(ExpressCompanyResultVo.class, true) {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void onError(VolleyError error) {
                        if (!PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25833, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            // Status 3 marks a transport-level failure with a fixed "network
                            // error" message; finish is reached through the outer instance because
                            // this code runs inside the anonymous handler.
                            in.status = 3;
                            in.setErrMsg("网络错误");
                            GuessLogisticCompany.this.finish(in);
                        }
                    }

                    public void onFail(String why) {
                        if (!PatchProxy.proxy(new Object[]{why}, this, changeQuickRedirect, false, 25832, new Class[]{String.class}, Void.TYPE).isSupported) {
                            // Status 2 is a server-reported failure: the response's own message is
                            // kept when not blank, otherwise the fixed "server error" text is
                            // used.
                            in.status = 2;
                            in.setErrMsg(TextSpanUtils.isBlank(getErrMsg()) ? "服务器错误" : getErrMsg());
                            GuessLogisticCompany.this.finish(in);
                        }
                    }

                    public void onSuccess(ExpressCompanyResultVo vo) {
                        if (!PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 25831, new Class[]{ExpressCompanyResultVo.class}, Void.TYPE).isSupported) {
                            // Status 1 with the parsed result attached as data.
                            in.status = 1;
                            in.setData(vo);
                            GuessLogisticCompany.this.finish(in);
                        }
                    }
                }, queue, null));
            }
        }
    }

    private Map<String, String> buildParams(ServiceRequest request) {
        // buildParams has its own patch hook, so a patch can replace the parameter map while the
        // request flow stays unchanged.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 25827, new Class[]{ServiceRequest.class}, Map.class);
        if (proxyResult.isSupported) {
            return (Map<String, String>) proxyResult.result;
        }
        Map<String, String> paramMap = new HashMap<>();
        // Both values go in as they are; HashMap accepts nulls, so a null orderId or logisticsNum
        // is stored as a null value.
        paramMap.put("orderId", request.orderId);
        paramMap.put("logisticsNum", request.logisticsNum);
        return paramMap;
    }
}
