/*
 * Receives the outcome of a vote request and reports it to the user through the delegate's toasts.
 * A network-level error shows a fixed message in the error style, and a failed response shows the
 * text ErrorMessageUtils takes from it in the fail style. A success runs the optional callback
 * before showing the success prompt.
 */
package app.community.home.listener;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyHomeVoteCardDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeVoteResultVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.ui.ids2.StringIds;
import tracking.ErrorMessageUtils;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;

public class VoteRequestCallback implements IReqWithEntityCaller<CyHomeVoteResultVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomeVoteCardDelegate delegate;
    /**
     * May be null, in which case a success only shows the toast.
     */
    public final Runnable successCallback;

    public VoteRequestCallback(CyHomeVoteCardDelegate delegate, Runnable successCallback) {
        this.delegate = delegate;
        this.successCallback = successCallback;
    }

    @Override
    public void onError(ReqError reqError, RequestTask reqTask) {
        if (PatchProxy.proxy(new Object[]{reqError, reqTask}, this, changeQuickRedirect, false, 53389, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The message is fixed and does not depend on the ReqError contents.
        delegate.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", ToastStyle.ERROR);
    }

    @Override
    public void onFail(HttpResponse2 httpResponse, RequestTask reqTask) {
        if (PatchProxy.proxy(new Object[]{httpResponse, reqTask}, this, changeQuickRedirect, false, 53388, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The shown text is taken from the response itself, so it can differ from one failure to
        // the next.
        delegate.showToast(ErrorMessageUtils.getErrorMessage(httpResponse), ToastStyle.FAIL);
    }

    public void onSuccess(CyHomeVoteResultVo resultVo, RequestTask reqTask) {
        if (PatchProxy.proxy(new Object[]{resultVo, reqTask}, this, changeQuickRedirect, false, 53387, new Class[]{CyHomeVoteResultVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback runs before the success toast, so whatever it changes is done before the
        // prompt appears.
        if (null != successCallback) {
            successCallback.run();
        }
        delegate.showToastById(StringIds.cy_vote_success_prompt, ToastStyle.SUCCESS);
    }
}
