/*
 * Fetches goods details for a GoodsDetailEvent on a background thread, reusing the event's request
 * queue or creating one. Error and fail replies only log and finish the event, leaving goodsDetail
 * untouched. A success stores the parsed GoodsDetailVo on the event, finishes it, and then, for a
 * non-null result, posts a PageStatVo. That object carries the params' infoId and the view,
 * collect and comment counts, so other listeners get the counters without reading the event.
 */
package app.detail.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

import common.PageStatVo;
import app.request.goods.GoodsDetailEvent;
import app.event2.EventProxy;
import app.event2.EventTask;
import common2.DebugLog;
import app.util.AppHelper;

public class GoodsDetailModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String url = "https://app.example/zz/transfer/" + "getInfoById";

    public void onEventBackgroundThread(GoodsDetailEvent event) {
        if(PatchProxy.proxy(new Object[]{event},this,changeQuickRedirect,false,25158,new Class[]{GoodsDetailEvent.class},Void.TYPE).isSupported)
            return;
        // When the task is not free the event is ignored and never finished.
        if (!isFree) return;

        startExecute(event);

        DebugLog.info("GetGoodsDetailInfoModule", "开始请求");

        RequestQueue requestQueue = event.getRequestQueue();
        // Falls back to a new application-context queue so the request can still run without a
        // caller-supplied queue.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        requestQueue.add(ZZStringRequest.getRequest(url, event.params, new ZZStringResponse<GoodsDetailVo>(GoodsDetailVo.class) {
            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25164, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // No error code is stored, so a failed event looks like a success with a null
                // goodsDetail.
                DebugLog.info("GetGoodsDetailInfoModule", "onError" + volleyError.toString());

                GoodsDetailModule.this.finish(event);
            }

            @Override
            public void onFail(String str) {
                if(PatchProxy.proxy(new Object[]{str},this,changeQuickRedirect,false,25163,new Class[]{String.class},Void.TYPE).isSupported)
                    return;

                DebugLog.info("GetGoodsDetailInfoModule", "onFail" + str.toString());

                GoodsDetailModule.this.finish(event);
            }

            @Override
            public void onSuccess(GoodsDetailVo goodsDetailVo) {
                if (PatchProxy.proxy(new Object[]{goodsDetailVo}, this, changeQuickRedirect, false, 25162, new Class[]{GoodsDetailVo.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Assigned even when null, so a null parse overwrites any earlier detail.
                event.goodsDetail = goodsDetailVo;
                // Finishing comes before the stats post, so the event completes even if building
                // the stats throws.
                GoodsDetailModule.this.finish(event);

                if (goodsDetailVo != null) {

                    DebugLog.info("GetGoodsDetailInfoModule", "onSuccess" + goodsDetailVo.toString());

                    //把浏览量、收藏数和留言数随事件发出
                    PageStatVo stats = new PageStatVo();
                    // Example: infoId "7", 120 views, 5 collects and 3 comments give name "7",
                    // start 120, end 5, count 3.
                    stats.name = event.params.get("infoId");
                    stats.start = goodsDetailVo.getViewCount();
                    // The collect count is cast to int to fit end.
                    stats.end = (int) goodsDetailVo.getCollectCount();
                    stats.count = goodsDetailVo.getCommentCount();
                    EventProxy.postEvent(stats);


                }
            }
        }, requestQueue, null));
    }
}
