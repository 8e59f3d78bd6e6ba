/*
 * Handles the result of the request that lifts a block on the chat partner: it reports each
 * outcome with a toast and, on success, updates the navigation panel's block state and fires its
 * block event.
 */
package chat.goodsinfo.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.BlockUserResp;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.activity.tracker.StringRes2;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;

/**
 * 取消屏蔽请求的回调
 */
public class BlockUserCallback implements IReqWithEntityCaller<BlockUserResp> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Panel that sent the request; it supplies the strings and owns the blocked flag and the block
     * event that a success updates.
     */
    public final ChatNavigationRight page;

    public BlockUserCallback(ChatNavigationRight page) {
        this.page = page;
    }

    @Override
    public void onError(ReqError error, RequestTask task) {
        // When PatchProxy reports the call as supported, a patched body has already handled it and
        // the method returns without showing its own toast.
        if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 58238, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        Toaster.makeWithStyle(ChatNavigationRight.resolveString(page, StringRes2.cancle_sheild_filed), ToastStyle.FAIL).show();
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 58237, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shows the server's message when there is a response; only a null response falls back to
        // the generic failure string.
        Toaster.makeWithStyle(response == null ? ChatNavigationRight.resolveString(page, StringRes2.cancle_sheild_filed) : response.respMsg, ToastStyle.FAIL).show();
    }

    public void onSuccess(BlockUserResp e1, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{e1, task}, this, changeQuickRedirect, false, 58236, new Class[]{BlockUserResp.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        ChatNavigationRight current = page;
        // XOR with true flips the flag, so a panel that showed the partner as blocked (true) now
        // shows them as unblocked (false).
        current.blocked = current.blocked ^ true;
        Toaster.makeWithStyle(ChatNavigationRight.resolveString(page, StringRes2.cancle_sheild_success), ToastStyle.SUCCESS).show();
        // Fires the block event with false only after the flag has changed and the toast is shown.
        page.blockEvent.event(false);
    }
}
