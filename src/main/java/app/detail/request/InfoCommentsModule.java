/*
 * Loads the comments for a GetInfoCommentsEvent through a GET request on the event's queue or a
 * new one. Each outcome writes a different field before finishing the event. An error sets
 * nextPageStatus to -2, a fail sets resultCode from the response, and a success stores a resizable
 * list of the parsed comments plus resultCode. Callers must look at both nextPageStatus and
 * resultCode to tell the outcomes apart.
 */
package app.detail.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.event.goodsdetail.GetInfoCommentsEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;

import app.event2.EventTask;
import common2.DebugLog;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class InfoCommentsModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String url = "https://app.example/zz/transfer/" + "getInfoComments";

    public void onEventBackgroundThread(GetInfoCommentsEvent event) {
        if(PatchProxy.proxy(new Object[]{event},this, changeQuickRedirect,false,25174,new Class[]{GetInfoCommentsEvent.class},Void.TYPE).isSupported)
            return;
        // A busy task returns without finishing the event.
        if (!isFree) return;
        startExecute(event);

        DebugLog.info("GetInfoCommentsModule", "开始请求数据");

        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        requestQueue.add(ZZStringRequest.getRequest(url, event.params, new ZZStringResponse<GoodCommentVo[]>(GoodCommentVo[].class) {
            @Override
            public void onError(VolleyError volleyError) {
                if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 25180, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info("GetInfoCommentsModule", "onError" + volleyError.toString());
                // Only nextPageStatus changes here; resultCode and comments keep their earlier
                // values.
                event.nextPageStatus = -2;
                InfoCommentsModule.this.finish(event);
            }

            @Override
            public void onFail(String string) {
                if (PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, 25179, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }

                DebugLog.info("GetInfoCommentsModule", "onFail" + string.toString());

                // The fail path records the server code but leaves comments as they were.
                event.resultCode = getCode();
                InfoCommentsModule.this.finish(event);
            }

            @Override
            public void onSuccess(GoodCommentVo[] resultEntity) {
                if (PatchProxy.proxy(new Object[]{resultEntity}, this, changeQuickRedirect, false, 25178, new Class[]{GoodCommentVo[].class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info("GetInfoCommentsModule", "onSuccess");

                if (resultEntity != null) {
                    // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList
                    // that callers can grow. Three parsed comments become a list of size 3, and a
                    // null array leaves comments unchanged.
                    event.comments = new ArrayList<>(Arrays.asList(resultEntity));
                }
                event.resultCode = getCode();
                InfoCommentsModule.this.finish(event);
            }
        }, requestQueue, null));
    }
}
