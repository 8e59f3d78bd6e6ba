/*
 * Handles the result of the post-submit request for a PublishGoodsFragment. On success it stores
 * the returned flag object and its flag in the fragment, then refreshes the child and the view
 * state. On error or failure it shows an error toast with text from PublishErrorMessages. Each
 * path clears the parent's busy state unless PatchProxy takes over the call.
 */
package app.community.publish.topic;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.publish.vo.CyUserAddPostFlagVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;
import publish.callback.PublishErrorMessages;

public class PublishPostCallback implements IReqWithEntityCaller<CyUserAddPostFlagVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final PublishGoodsFragment fragment;

    @Override
    public void onError(ReqError error, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 54488, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The busy state is cleared before the toast, so the parent screen is no longer busy even
        // if the toast fails.
        fragment.getParentFragment().setOnBusy(false);
        Toaster.makeWithStyle(PublishErrorMessages.getNetErrorMessage(error), ToastStyle.ERROR).isShowing();
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 54487, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        fragment.getParentFragment().setOnBusy(false);
        Toaster.makeWithStyle(PublishErrorMessages.getFailMessage(response), ToastStyle.ERROR).isShowing();
    }

    @Override
    public void onSuccess(@Nullable CyUserAddPostFlagVo result, RequestTask task) {
        // The Object-typed check guards the generic entry point, and handleSuccess then makes its
        // own typed check.
        if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 54489, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        handleSuccess(result, task);
    }

    private void handleSuccess(CyUserAddPostFlagVo flagVo, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{flagVo, task}, this, changeQuickRedirect, false, 54486, new Class[]{CyUserAddPostFlagVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null flag object leaves status as it was and skips notifyChildChanged, but it still
        // replaces flagVo below.
        if (flagVo != null) {
            fragment.status = flagVo.getFlag();
            fragment.notifyChildChanged();
        }
        fragment.flagVo = flagVo;
        // updateViewState runs after flagVo is stored, so it sees the new value, which may be null.
        if (!PatchProxy.proxy(new Object[]{fragment}, null, PublishGoodsFragment.changeQuickRedirect, true, 54484, new Class[]{PublishGoodsFragment.class}, Void.TYPE).isSupported) {
            fragment.updateViewState();
        }
        // The busy state is cleared last, after the fragment has taken in the new state.
        fragment.getParentFragment().setOnBusy(false);
    }

    public PublishPostCallback(PublishGoodsFragment fragment) {
        this.fragment = fragment;
    }
}
