/*
 * Fetches product-based recommendations for a RecommendGoodsRequest and places the parsed
 * RecommendGoodsListVo on req.goodsList. onEventBackgroundThread checks isFree, calls startExecute
 * and stores the endpoint in the inherited mUrl. It then picks a request queue and sends the
 * paging query built by getParam. Error and fail outcomes are only written to DebugLog before
 * finish, so goodsList changes only when the call succeeds.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.order.RecommendGoodsListVo;

import app.order.model.RecommendGoodsRequest;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.DebugLog;

import java.util.HashMap;
import java.util.Map;

public class RecommendGoodsTask extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final RecommendGoodsRequest req) {
        if (PatchProxy.proxy(new Object[]{req}, this, changeQuickRedirect, false, 26047, new Class[]{RecommendGoodsRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) return;
        startExecute(req);
        mUrl = "https://app.market.example/api/transfer/" + "recommendbyproduct";
        RequestQueue rq = req.getRequestQueue();
        if (rq == null) {
            rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        Map<String,String> param = getParam(req);
        rq.add(ZZStringRequest.getRequest(mUrl, param, new ZZStringResponse(RecommendGoodsListVo.class, true) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26054, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // error.toString() is called directly, so this path expects a non-null error.
                DebugLog.log(error.toString());
                finish(req);
            }

            @Override
            public void onFail(String errCode) {
                if (PatchProxy.proxy(new Object[]{errCode}, this, changeQuickRedirect, false, 26053, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.log(errCode);
                finish(req);
            }

            @Override
            public void onSuccess(Object data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26055, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                RecommendGoodsListVo recommendGoodsListVo = (RecommendGoodsListVo) data;
                if (PatchProxy.proxy(new Object[]{recommendGoodsListVo}, this, changeQuickRedirect, false, 26052, new Class[]{RecommendGoodsListVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // goodsList is replaced with the whole parsed result, not appended to, so a caller
                // paging through results must keep earlier pages itself.
                req.goodsList = recommendGoodsListVo;
                finish(req);
            }
        }, rq, null));
    }

    /**
     * Maps request fields onto the query. infoId and recType go in as-is, while pageNum and
     * pageSize are turned to text. start carries pageNum unchanged, with no multiplication by
     * pageSize: pageNum 2 and pageSize 20 give start=2 and pageSize=20.
     */
    private Map<String,String> getParam(RecommendGoodsRequest request) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 26048, new Class[]{RecommendGoodsRequest.class}, Map.class);
        if (proxyResult.isSupported) {
            return (Map<String,String>) proxyResult.result;
        }
        Map<String, String> params = new HashMap<>();
        // These two go in unconverted, so a null field is stored as a null map value rather than
        // the text "null".
        params.put("infoId", request.infoId);
        params.put("recType", request.recType);
        params.put("start", String.valueOf(request.pageNum));
        params.put("pageSize", String.valueOf(request.pageSize));
        return params;
    }

}
