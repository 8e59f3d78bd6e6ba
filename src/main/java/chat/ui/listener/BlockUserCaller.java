/*
 * Receives the result of the block-user request sent from ShieldRequestCallback and reports it
 * with a toast. Errors and failures show an error toast; success flips the controller's isTop
 * flag, shows a success toast and fires commentEvent with true, mirroring UnblockUserCaller, which
 * fires false.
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
 * 返回屏蔽结果
 */
public class BlockUserCaller implements IReqWithEntityCaller<BlockUserResp> {


    /**
     * Every method checks this redirect first and returns without doing anything when the proxy
     * reports the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public BlockUserCaller(ChatMoreMenu controller) {
        this.controller = controller;
    }

    public final ChatMoreMenu controller;

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 58952, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        Toaster.makeWithStyle(ChatMoreMenu.getStringOf(controller, StringRes2.sheild_filed), ToastStyle.ERROR).isShowing();
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 58951, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A failed response shows the server's respMsg; only when no response object exists does
        // it fall back to the local failure string.
        Toaster.makeWithStyle(response == null ? ChatMoreMenu.getStringOf(controller, StringRes2.sheild_filed) : response.respMsg, ToastStyle.ERROR).isShowing();
    }

    @Override
    public void onSuccess(BlockUserResp entity, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{entity, requestTask}, this, changeQuickRedirect, false, 58953, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        processSuccess(entity, requestTask);
    }

    private void processSuccess(BlockUserResp respVo, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{respVo, requestTask}, this, changeQuickRedirect, false, 58950, new Class[]{BlockUserResp.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is toggled, not assigned: false becomes true here and UnblockUserCaller flips
        // it back; MoreHintClickListener passes this flag to setShielded when the menu opens.
        controller.isTop = !controller.isTop;

        Toaster.makeWithStyle(ChatMoreMenu.getStringOf(controller, StringRes2.sheild_success), ToastStyle.SUCCESS).isShowing();
        controller.commentEvent.event(true);
    }

}
