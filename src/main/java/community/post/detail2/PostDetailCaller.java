/*
 * Handles the outcome of the post-detail request for the detail fragment, which it reaches through
 * PostDetailNetRequestManager. Errors and failed responses are handed to the fragment's handlers
 * and then logged. A successful result is not handled here; it is passed into the fragment's
 * comment request, so the detail and its comments load in sequence.
 */
package community.post.detail2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.detail.fragment.CyPostDetailFragment;
import com.ralsavex.module.community.business.detail.vo.CyPostDetailVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.log.ZLog;
import app.init.annotation.MainThread2;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

public class PostDetailCaller implements IReqWithEntityCaller<CyPostDetailVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Only the manager's fragment is used, and it is looked up again on each callback.
     */
    public final PostDetailNetRequestManager manager;

    public PostDetailCaller(PostDetailNetRequestManager manager) {
        this.manager = manager;
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onError(ReqError reqError, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 52825, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.fragment.handlePostDetailErrorData(reqError);
        // Logs the task's cache key, or null when no task was given, after the fragment has been
        // told.
        ZLog.infoFormat("PostDetailNetRequestManager", "CyGetRecommendFeedReq onError: " + (task == null ? null : task.getCacheKey()));
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onFail(HttpResponse2 httpResponse, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{httpResponse, task}, this, changeQuickRedirect, false, 52824, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.fragment.handlePostDetailFailData(httpResponse);
        // Joins message and code with a comma. For example, a message of timeout and a code of 504
        // gives timeout,504, and a null response logs null.
        ZLog.infoFormat("PostDetailNetRequestManager", "CyGetRecommendFeedReq onFail: " + (httpResponse == null ? null : httpResponse.respMsg + "," + httpResponse.respCode));
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onSuccess(CyPostDetailVo o, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 52826, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        CyPostDetailVo postDetailVo = o;
        if (PatchProxy.proxy(new Object[]{postDetailVo, task}, this, changeQuickRedirect, false, 52823, new Class[]{CyPostDetailVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        final CyPostDetailFragment fragment = manager.fragment;
        // Starts the comments request, passing the fetched detail and the fragment's current post
        // id. The detail is handed on only through this call.
        fragment.requestPostComment(postDetailVo, fragment.getPostId());
        ZLog.traceFormat("PostDetailNetRequestManager", "CyGetRecommendFeedReq Success");
    }
}
