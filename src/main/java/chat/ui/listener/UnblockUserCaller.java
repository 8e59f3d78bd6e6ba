/*
 * Receives the result of the unblock request and reports it with a toast. It mirrors
 * BlockUserCaller with the cancel strings: errors and failures show an error toast, and success
 * flips the controller's isTop flag, shows a success toast and fires commentEvent with false.
 */
package chat.ui.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.BlockUserResp;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.activity.tracker.StringRes2;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.Toaster;
import app.toast.ToastStyle;

/**
 * 返回解除屏蔽结果
 */
public class UnblockUserCaller implements IReqWithEntityCaller<BlockUserResp> {


    /**
     * Every method checks this redirect first and returns without doing anything when the proxy
     * reports the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public UnblockUserCaller(ChatMoreMenu controller) {
        this.controller = controller;
    }

    public final ChatMoreMenu controller;

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 58956, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        Toaster.makeWithStyle(ChatMoreMenu.getStringOf(controller, StringRes2.cancle_sheild_filed), ToastStyle.ERROR).isShowing();
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 58955, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A present response shows its respMsg as is; only a null response falls back to the local
        // cancel-failure string.
        Toaster.makeWithStyle(response == null ? ChatMoreMenu.getStringOf(controller, StringRes2.cancle_sheild_filed) : response.respMsg, ToastStyle.ERROR).isShowing();
    }

    @Override
    public void onSuccess(BlockUserResp entity, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{entity, requestTask}, this, changeQuickRedirect, false, 58957, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        processSuccess(entity, requestTask);
    }

    private void processSuccess(BlockUserResp respVo, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{respVo, requestTask}, this, changeQuickRedirect, false, 58954, new Class[]{BlockUserResp.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Flipping the flag undoes the toggle from BlockUserCaller, so a block followed by an
        // unblock returns isTop to its starting value; the menu reads it through setShielded.
        controller.isTop = !controller.isTop;
        Toaster.makeWithStyle(ChatMoreMenu.getStringOf(controller, StringRes2.cancle_sheild_success), ToastStyle.SUCCESS).isShowing();
        // false is the counterpart of the true sent by BlockUserCaller after a block.
        controller.commentEvent.event(false);
    }

}
