/*
 * Holds the detail fragment that the detail, recommend and delete-post callers reach through its
 * fragment field, and reloads the post detail to refresh comments. refreshComments builds a
 * PostDetailRequest for the fragment's current post id and sends it with the fragment's
 * cancellable. Only a success reaches the fragment; errors and failed responses are just logged.
 */
package community.post.detail2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.detail.fragment.CyPostDetailFragment;
import com.ralsavex.module.community.business.detail.vo.CyPostDetailVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.log.ZLog;
import app.community.request.PostDetailRequest;
import app.init.annotation.MainThread2;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

public class PostDetailNetRequestManager {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set once in the constructor. The callers and the refresh callback all read it when their
     * callback runs.
     */
    public final CyPostDetailFragment fragment;
    public PostDetailNetRequestManager(CyPostDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Can be called repeatedly. Each call sends a new request, and nothing here drops an earlier
     * request that is still in flight.
     */
    public void refreshComments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52814, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        HttpRequestBuilder.create().createDefiner(PostDetailRequest.class)
                .setPostId(fragment.getPostId())
                .send(fragment.getCancellable(), new IReqWithEntityCaller<CyPostDetailVo>() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onError(ReqError reqError, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 52829, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed refresh leaves the fragment untouched; only the cache key, or
                        // null, is logged.
                        ZLog.infoFormat("PostDetailNetRequestManager", "refreshComment onError: " + (task == null ? null : task.getCacheKey()));
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onFail(HttpResponse2 httpResponse, RequestTask task) {
                        if (PatchProxy.proxy(new Object[]{httpResponse, task}, this, changeQuickRedirect, false, 52828, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ZLog.infoFormat("PostDetailNetRequestManager", "refreshComment onFail: " + (httpResponse == null ? null : httpResponse.respMsg + "," + httpResponse.respCode));
                    }

                    @MainThread2(isMainThread = true)
                    @Override
                    public void onSuccess(CyPostDetailVo o, RequestTask task) {
                        // The first check matches the erased signature with Object and the second
                        // the typed CyPostDetailVo one. Either check can let a patch take over.
                        if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 52830, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        CyPostDetailVo postDetailVo = o;
                        if (PatchProxy.proxy(new Object[]{postDetailVo, task}, this, changeQuickRedirect, false, 52827, new Class[]{CyPostDetailVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Success goes to handleRefreshCommentSuccessData. This differs from
                        // PostDetailCaller's first-load path, which goes on to requestPostComment.
                        fragment.handleRefreshCommentSuccessData(postDetailVo);
                        ZLog.traceFormat("PostDetailNetRequestManager", "refreshComment Success");
                    }
                });
    }


}
