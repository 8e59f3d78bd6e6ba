/*
 * Handles the reply to the posting-permission query that PublishJumpHelper sends. On a network
 * error or a failed response it clears the page's busy state and hands a message from
 * PublishErrorMessages to Toaster. On success it clears the busy state and then either routes to
 * the community publish page or follows a jump URL from the server. Each callback first defers to
 * the patch proxy and returns at once when the patch handles the call.
 */
package publish.callback;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.community.business.publish.vo.CyUserAddPostFlagVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * 获取是否能够发布帖子回调
 */
public class PublishFlagCallback implements IReqWithEntityCaller<CyUserAddPostFlagVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fragment that performs the route jump. When built by PublishJumpHelper it is the same object
     * as fragment.
     */
    public final Fragment parentFragment;
    /**
     * The same page typed as BaseFragment, used to clear the busy flag set before the request was
     * sent.
     */
    public final BaseFragment fragment;
    /**
     * Source module, forwarded as the "from" route parameter.
     */
    public final String fromModule;

    public PublishFlagCallback(PublishJumpHelper helper, BaseFragment fragment, String fromModule, Fragment parentFragment) {
        this.fragment = fragment;
        this.fromModule = fromModule;
        this.parentFragment = parentFragment;
    }

    @Override
    public void onError(ReqError error, RequestTask requestQueue) {
        if (PatchProxy.proxy(new Object[]{error, requestQueue}, this, changeQuickRedirect, false, 54620, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The busy flag is cleared before the message is built, so the page is released on this
        // path too.
        fragment.setOnBusy(false);
        String defaultErrorMessage = PublishErrorMessages.getNetErrorMessage(error);
        Toaster.makeWithStyle(defaultErrorMessage, ToastStyle.DEFAULT).isShowing();
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask requestQueue) {
        if (PatchProxy.proxy(new Object[]{response, requestQueue}, this, changeQuickRedirect, false, 54619, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.setOnBusy(false);
        String defaultErrorMessage = PublishErrorMessages.getFailMessage(response);
        Toaster.makeWithStyle(defaultErrorMessage, ToastStyle.DEFAULT).isShowing();
    }

    @Override
    public void onSuccess(@Nullable CyUserAddPostFlagVo result, RequestTask requestQueue) {
        if (PatchProxy.proxy(new Object[]{result, requestQueue}, this, changeQuickRedirect, false, 54621, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        CyUserAddPostFlagVo vo = result;
        // A second patch check runs with the typed result. Either check can end handling before
        // the busy flag is cleared.
        if (PatchProxy.proxy(new Object[]{vo, requestQueue}, this, changeQuickRedirect, false, 54618, new Class[]{CyUserAddPostFlagVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.setOnBusy(false);
        // A null body gets a fixed retry prompt and no jump happens.
        if (vo == null) {
            Toaster.makeWithStyle("请重试", ToastStyle.DEFAULT).isShowing();
            return;
        }
        if (vo.havePostAuthority()) {
            // Permitted users are routed to the community publish page with the parameters from
            // and havePostAuthority=1.
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("community")
                    .setPageType("publish")
                    .setAction("jump")
                    .putParam("from", fromModule)
                    .putParam("havePostAuthority", "1")
                    .jumpFromFragment(parentFragment);
        } else {
            // Otherwise the route is parsed from the server-supplied jump URL, so the target
            // depends entirely on that URL.
            RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).jumpFromFragment(parentFragment);
        }
    }

}
