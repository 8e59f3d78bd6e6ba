/*
 * Network callback for the head bar's default search word request. Success, error and failure all
 * end the same way, by calling the controller's onDefaultWordRequestFinished, and none of them
 * reads the returned SearchDefaultWordVo, error or response. Each callback first offers itself to
 * a Robust patch and returns early if the patch handles it.
 */
package app.eagle.detail.headbar;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * 标题栏 :: 默认搜索词请求回调，无论结果如何都通知标题栏
 */

public class HeadBarRequestCaller implements IReqWithEntityCaller<SearchDefaultWordVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Controller to notify on completion; fixed at construction.
     */
    public final EagleInfoDetailHeadBarController controller;

    public HeadBarRequestCaller(EagleInfoDetailHeadBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(@Nullable SearchDefaultWordVo vo, RequestTask task) {
        // vo may be null and is not passed on, so the controller's completion step gets nothing
        // from the response through this callback.
        if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 19535, new Class[]{SearchDefaultWordVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        EagleInfoDetailHeadBarController.onDefaultWordRequestFinished(controller);
    }

    @Override
    public void onError(ReqError error, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 19537, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // An error is handled like success, so the controller's completion step is reached on
        // every outcome.
        EagleInfoDetailHeadBarController.onDefaultWordRequestFinished(controller);
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 19536, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A failed HTTP response gets the same handling as success and error.
        EagleInfoDetailHeadBarController.onDefaultWordRequestFinished(controller);
    }

}
