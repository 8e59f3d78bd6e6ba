/*
 * Fetches instalment information for a command request on a background thread. After the patch and
 * isFree checks and startExecute, it fills a parameter map and builds a request whose anonymous
 * handler parses an InstalmentVo. The request is posted on the caller's own queue. Each handler
 * sets a status code on req (1 success, 2 server failure, 3 network error) and calls finish, so
 * req carries both the query and its outcome.
 */
package app.order.transfer;

import app.event2.EventTask;
import app.order.model.CommandRequest;
import app.util.TextSpanUtils;
import app.util.text.StringUtils2;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.order.InstalmentVo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 查询分期信息
 *
 */
public class InstalmentQuery extends EventTask {

    /**
     * Robust patch hook; a supported proxy result means a patch ran in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String queryInstalmentUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/zzx/transfer/", "queryInstalment");

    public void onEventBackgroundThread(final CommandRequest req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 25835, new Class[]{CommandRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        // A busy task ignores the event outright: no status is set and finish is not called.
        if (!isFree) {
            return;
        }
        startExecute(req);
        Map<String, String> params = new HashMap<>();
        Objects.requireNonNull(req);
        params.put("infoId", null);
        // packId and payType are sent only when not blank
        if (TextSpanUtils.notBlank(null)) {
            params.put("packId", null);
        }
        if (!ListUtils.isEmpty(null)) {
            throw null;
        }
        if (TextSpanUtils.notBlank(null)) {
            params.put("payType", null);
        }
        // The callbacks run after the network call and close over req, which is why the parameter
        // is declared final.
        ZZStringResponse<InstalmentVo> responseHandler = new ZZStringResponse<InstalmentVo>(InstalmentVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25841, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A network error only sets status 3; unlike onFail, no message is written, so
                // whatever errMsg req already held stays.
                req.status = 3;
                finish(req);
            }

            @Override
            public void onFail(String why) {
                if (PatchProxy.proxy(new Object[]{why}, this, changeQuickRedirect, false, 25840, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                req.status = 2;
                // The server's message wins when not blank; otherwise the fixed "server-side
                // error" text is stored.
                req.setErrMsg(TextSpanUtils.isBlank(getErrMsg()) ? "服务端错误" : getErrMsg());
                finish(req);
            }

            @Override
            public void onSuccess(InstalmentVo vo) {
                if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 25839, new Class[]{InstalmentVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Status 1 plus the parsed InstalmentVo as data, then finish.
                req.status = 1;
                req.setData(vo);
                finish(req);
            }

        };
        // Unlike the other tasks in this package, no fallback queue is created: the queue from req
        // is used both to build the request and to add it.
        ZZStringRequest instalment = ZZStringRequest.getRequest(queryInstalmentUrl, params, responseHandler, req.getRequestQueue(), null);
        req.getRequestQueue().add(instalment);
    }
}
