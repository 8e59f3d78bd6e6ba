/*
 * Receives the outcome of the block-user request sent from ChatStateCallback and reports it with a
 * toast. Success flips the controller's blocked flag and fires its blockEvent. Failure and error
 * only show a failure toast and leave the flag unchanged. Each callback first lets an installed
 * Robust patch replace it.
 */
package chat.goodsinfo.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.BlockUserResp;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.main.im.module.R;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;

public class BlockUserCaller implements IReqWithEntityCaller<BlockUserResp> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatNavigationRight controller;

    public BlockUserCaller(final ChatNavigationRight controller) {
        this.controller = controller;
    }

    @Override
    public void onError(final ReqError er, final RequestTask task) {
        if (PatchProxy.proxy(new Object[]{er, task}, this, changeQuickRedirect, false, 58234, new Class[]{ReqError.class, RequestTask.class}, void.class).isSupported) {
            return;
        }
        // An error carries no server message here, so the fixed localized failure text is shown.
        Toaster.makeWithStyle(ChatNavigationRight.resolveString(this.controller, R.string.sheild_filed), ToastStyle.FAIL).isShowing();
    }

    @Override
    public void onFail(final HttpResponse2 r, final RequestTask task) {
        if (PatchProxy.proxy(new Object[]{r, task}, this, changeQuickRedirect, false, 58233, new Class[]{HttpResponse2.class, RequestTask.class}, void.class).isSupported) {
            return;
        }
        String respMsg;
        // With no response object there is no server message, so the fixed failure text is used;
        // otherwise the server's respMsg is shown as given.
        if (r == null) {
            respMsg = ChatNavigationRight.resolveString(this.controller, R.string.sheild_filed);
        } else {
            respMsg = r.respMsg;
        }
        Toaster.makeWithStyle(respMsg, ToastStyle.FAIL).isShowing();
    }

    public void onSuccess(final BlockUserResp result, final RequestTask task) {
        if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 58232, new Class[]{BlockUserResp.class, RequestTask.class}, void.class).isSupported) {
            return;
        }
        final ChatNavigationRight chat = this.controller;
        // The flag is toggled rather than set to true, so its new value depends on its value
        // before the request: false becomes true, and true becomes false.
        chat.blocked = (!chat.blocked);
        Toaster.makeWithStyle(ChatNavigationRight.resolveString(chat, R.string.sheild_success), ToastStyle.SUCCESS).isShowing();
        this.controller.blockEvent.event(true);
    }

}
