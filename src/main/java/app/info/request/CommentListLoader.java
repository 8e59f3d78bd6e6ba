/*
 * Loads a page of comments in the background and writes the result into the InfoPageParams it was
 * given. The constructor fixes the endpoint URL once. onEventBackgroundThread starts the task,
 * takes the caller's request queue or makes a new one from the application context, and queues a
 * request whose body is parsed as InfoCommentWrapVo. Each callback stores its outcome in
 * totalCount before calling finish, so the receiver reads that field to tell the cases apart.
 */
package app.info.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.info.InfoCommentWrapVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.log.ZLog;
import app.model.request.InfoPageParams;
import app.util.AppHelper;
import app.util.text.StringUtils2;
import app.event.message.PagedResult;

/**
 * 获取评论列表task
 */
public class CommentListLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built once per instance from the transfer base and getnewinfocomments, and reused by every
     * request this loader sends.
     */
    public String commentsUrl;

    public CommentListLoader() {
        super();
        ChangeQuickRedirect changeQuickRedirect = AppConfig.changeQuickRedirect;
        commentsUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.resale.example/transfer/", "getnewinfocomments");
    }

    public void onEventBackgroundThread(InfoPageParams params) {
        // Robust patch hook. If a patch handles the call, the task is not started and no request
        // is sent.
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 25302, new Class[]{InfoPageParams.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree)
            return;
        startExecute(params);
        RequestQueue queue = params.getRequestQueue();
        // If params carries no queue, a fresh one is created from AppHelper.appContext so the
        // request is still sent.
        if (queue == null)
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);

        ZZStringRequest request = ZZStringRequest.getRequest(0, commentsUrl, params.params, new ZZStringResponse(InfoCommentWrapVo.class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25308, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // params is viewed as a PagedResult to set totalCount. -2 stands for a
                // network-level error, and no comments are stored.
                PagedResult r = params;
                r.totalCount = -2;
                finish(r);
            }

            @Override
            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25307, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                PagedResult r = params;
                // -1 marks a failure reported by the server, kept distinct from the -2 network
                // error.
                r.totalCount = -1;
                finish(r);
            }

            @Override
            public void onSuccess(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false,25309, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                InfoCommentWrapVo infoCommentWarpVo = (InfoCommentWrapVo) o;
                if (PatchProxy.proxy(new Object[]{infoCommentWarpVo}, this, changeQuickRedirect, false, 25306, new Class[]{InfoCommentWrapVo.class}, Void.TYPE).isSupported) {
                    return;
                }

                // A non-null body is stored and totalCount becomes 1. A null body leaves comments
                // untouched and sets 0. A receiver therefore sees 1, 0, -1 or -2 for success, null
                // body, server failure and network error.
                if (infoCommentWarpVo != null) {
                    ZLog.debug(infoCommentWarpVo.toString());
                    params.comments = infoCommentWarpVo;
                    params.totalCount = 1;
                } else
                    params.totalCount = 0;
                finish(params);

            }
        }, queue, null);

        queue.add(request);
    }

}
