/*
 * Receives the result of a delete-post request and forwards each outcome to the fragment held by
 * the shared PostDetailNetRequestManager. Transport errors go to handleDeletePostErrorData, failed
 * responses to handleDeletePostFailData, and a successful result to handleDeletePostSuccessData.
 * No handling of its own happens here.
 */
package community.post.detail2;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.detail.vo.CyDeletePostVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

public class DeletePostCaller implements IReqWithEntityCaller<CyDeletePostVo> {

    /**
     * Robust hot-patch redirect. When a patch is loaded and PatchProxy.proxy reports isSupported,
     * the patched code has already run and the method returns before its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public final PostDetailNetRequestManager manager;

    public DeletePostCaller(PostDetailNetRequestManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(ReqError reqError, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 52821, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.fragment.handleDeletePostErrorData(reqError);
    }

    @Override
    public void onFail(HttpResponse2 httpResponse, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{httpResponse, task}, this, changeQuickRedirect, false, 52820, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.fragment.handleDeletePostFailData(httpResponse);
    }

    @Override
    public void onSuccess(@Nullable CyDeletePostVo o, RequestTask task) {
        // Two patch checks guard success. This one matches the erased signature with Object, and
        // the next matches the typed CyDeletePostVo one. The value may be null and is passed on
        // unchanged.
        if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 52822, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        CyDeletePostVo deletePostVo = o;
        if (PatchProxy.proxy(new Object[]{deletePostVo, task}, this, changeQuickRedirect, false, 52819, new Class[]{CyDeletePostVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        manager.fragment.handleDeletePostSuccessData(deletePostVo);
    }
}
