/*
 * Delivers the result of the recommended-posts request to the detail fragment held by
 * PostDetailNetRequestManager. Each outcome goes to the matching fragment handler first and is
 * logged after that handler returns. Error and fail logs are written at info level, success at
 * trace level.
 */
package community.post.detail2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.detail.vo.CyPostRecommendVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.log.ZLog;
import app.init.annotation.MainThread2;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

public class PostRecommendCaller implements IReqWithEntityCaller<CyPostRecommendVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final PostDetailNetRequestManager manager;

    public PostRecommendCaller(PostDetailNetRequestManager manager) {
        this.manager = manager;
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onError(ReqError reqError, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 52817, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.fragment.handlePostRecommendErrorData(reqError);
        // Logs the task's cache key, or null when the task is null.
        ZLog.infoFormat("PostDetailNetRequestManager", "CyPostRecommendReq onError: " + (task == null ? null : task.getCacheKey()));
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onFail(HttpResponse2 httpResponse, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{httpResponse, task}, this, changeQuickRedirect, false, 52816, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.fragment.handlePostRecommendFailData(httpResponse);
        // Message and code are joined by a comma, for example msg,500. A null response logs just
        // null.
        ZLog.infoFormat("PostDetailNetRequestManager", "CyPostRecommendReq onFail: " + (httpResponse == null ? null : httpResponse.respMsg + "," + httpResponse.respCode));
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onSuccess(CyPostRecommendVo o, RequestTask task) {
        // Patch check on the erased Object signature. The next check covers the typed
        // CyPostRecommendVo signature, and if either returns isSupported the handler is skipped.
        if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 52818, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        CyPostRecommendVo postRecommendVo = o;
        if (PatchProxy.proxy(new Object[]{postRecommendVo, task}, this, changeQuickRedirect, false, 52815, new Class[]{CyPostRecommendVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The result is passed on without any null check here.
        manager.fragment.handlePostRecommendSuccessData(postRecommendVo);
        ZLog.traceFormat("PostDetailNetRequestManager", "CyPostRecommendReq Success");
    }
}
