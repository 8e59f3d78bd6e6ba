/*
 * Callback for a follow request made from the detail page's user section. A request error shows a
 * fixed failure toast. A failed response shows the server message when a response exists. Success
 * shows the returned message if there is one, then tells the follow controller to switch its UI to
 * the followed state.
 */
package app.goods.detail.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailUserFragment;
import com.dortefen.ralsavex.vo.FollowStatusVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.AppHelper;
import app.util.TextSpanUtils;

public class FollowResultCallback implements IReqWithEntityCaller<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The controller's UI state changes only in onSuccess. Errors and failures leave it untouched.
     */
    public final DeerInfoDetailUserFragment.FollowController controller;

    public FollowResultCallback(DeerInfoDetailUserFragment.FollowController controller) {
        this.controller = controller;
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 18027, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A request-level error has no response to read from, so a fixed string resource is shown.
        Toaster.makeWithStyle(AppHelper.getString4(R.string.ant), ToastStyle.FAIL).show();
    }

    @Override
    public void onFail(HttpResponse2 response2, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{response2, requestTask}, this, changeQuickRedirect, false, 18026, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A server-side failure shows respMsg. The literal fallback text is used only when the
        // response object itself is null.
        Toaster.makeWithStyle(null != response2 ? response2.respMsg : "关注失败", ToastStyle.FAIL).show();
    }

    @Override
    public void onSuccess(Object data, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{data, requestTask}, this, changeQuickRedirect, false, 18028, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The success payload is taken to be a FollowStatusVo.
        FollowStatusVo followStatusVo = (FollowStatusVo) data;
        // A second patch dispatch point covers the typed success handling, so a patch can replace
        // just this part after the cast.
        if (PatchProxy.proxy(new Object[]{followStatusVo, requestTask}, this, changeQuickRedirect, false, 18025, new Class[]{FollowStatusVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty message skips the success toast, but the follow UI is still updated below.
        if (!TextSpanUtils.isNullOrEmptyString(followStatusVo.getMsg())) {
            Toaster.makeWithStyle(followStatusVo.getMsg(), ToastStyle.SUCCESS).show();
        }
        // UI变化
        controller.applyFollowState(true);
    }
}
