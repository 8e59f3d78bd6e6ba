/*
 * Handles the server reply to an unblock-user request, mirroring the block callback with the
 * opposite outcome. Errors and failures show a failure toast and log to the presenter's tag.
 * Success sets the page data's isBlock to 0, puts the R.string.m_ label into menuTexts[0] and
 * refreshes the popup entry at index 2 when the popup exists.
 */
package homepage.actions;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.homepage.BlockUserVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.log.ZLog;
import app.net.callback2.RequestTask;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.AppHelper;
import app.util.text.StringUtils2;

public class UnblockUserReqCallback implements IReqWithEntityCaller<BlockUserVo> {
    public final UserInfoHeader presenter;

    public UnblockUserReqCallback(UserInfoHeader presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(ReqError error, RequestTask requestQueue) {
        if (PatchProxy.proxy(new Object[]{error, requestQueue}, this, changeQuickRedirect, false, 16380, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Errors have no server message, so the fixed unblock-failure text is shown and the
        // request's cache key, or null, is logged.
        Toaster.makeWithStyle("取消屏蔽失败", ToastStyle.FAILURE).isShowing();
        ZLog.infoFormat(presenter.tag, StringUtils2.newBuilderWithString("DelMomentsReq onError: ").append(requestQueue == null ? null : requestQueue.getCacheKey()).toString());
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask requestQueue) {
        if (PatchProxy.proxy(new Object[]{response, requestQueue}, this, changeQuickRedirect, false, 16379, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null response falls back to the fixed failure text; otherwise the server message is
        // shown and logged together with the response code.
        Toaster.makeWithStyle((response == null) ? "取消屏蔽失败" : response.respMsg, ToastStyle.FAILURE).isShowing();
        ZLog.infoFormat(presenter.tag, StringUtils2.newBuilderWithString("DelMomentsReq onFail: ").append(response == null ? null : response.respMsg + "," + response.respCode).toString());
    }

    @Override
    public void onSuccess(BlockUserVo entity, RequestTask requestQueue) {
        if (PatchProxy.proxy(new Object[]{entity, requestQueue}, this, changeQuickRedirect, false, 16381, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        onMyLoadSuccess(entity, requestQueue);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    private void onMyLoadSuccess(BlockUserVo vo, RequestTask requestQueue) {
        if (PatchProxy.proxy(new Object[]{vo, requestQueue}, this, changeQuickRedirect, false, 16378, new Class[]{BlockUserVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The label is stored before isBlock changes and before the popup check, so it is current
        // whether or not a popup is open.
        presenter.menuTexts[0] = AppHelper.getString4(R.string.m_);
        presenter.homePageVo.setIsBlock(0);
        if (presenter.morePopWindow != null) {
            presenter.morePopWindow.updateTextView(2, presenter.menuTexts[0]);
        }
        // The success toast and log come after the state change, so they appear only once the flag
        // and label are updated.
        Toaster.makeWithStyle("取消屏蔽成功", ToastStyle.SUCCESS).isShowing();
        ZLog.traceFormat(presenter.tag, "DelMomentsReq Success");
    }
}
