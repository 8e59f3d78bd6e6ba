/*
 * Receives the result of a like or unlike request for an article card. On success it changes the
 * card's handle data by one like in the direction of the action that was sent, rebinds the single
 * row at the stored position, and shows the server's description as a toast if there is one.
 * Network errors and failed responses only show a toast and leave the data unchanged.
 */
package app.community.home.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.comment.vo.CyDoLikeRespVo;
import com.ralsavex.module.community.business.home.adapter.CyHomeArticleCardDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeArticleVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.init.annotation.MainThread2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import tracking.ErrorMessageUtils;

/**
 * 点赞接口的请求回调
 *
 */
public class LikeRequestCallback implements IReqWithEntityCaller<CyDoLikeRespVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomeArticleCardDelegate delegate;
    public final CyHomeArticleVo.HandleBean handleBean;
    /**
     * "1" means the request was a like; any other value is treated as an unlike.
     */
    public final String likeAction;
    /**
     * Adapter index of the card, captured when the request was made and used unchanged when the
     * response arrives.
     */
    public final int position;

    public LikeRequestCallback(CyHomeArticleCardDelegate delegate,CyHomeArticleVo.HandleBean handleBean,String likeAction,int position) {
        this.delegate = delegate;
        this.handleBean = handleBean;
        this.likeAction = likeAction;
        this.position = position;
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError,requestTask}, this, changeQuickRedirect, false, 52946, new Class[]{ReqError.class,RequestTask.class}, void.class).isSupported) {
            return;
        }
        // A transport error carries no server response to read from, so a fixed network error
        // message is shown.
        Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).isShowing();
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onFail(HttpResponse2 httpResponse, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{httpResponse,requestTask}, this, changeQuickRedirect, false, 52945, new Class[]{HttpResponse2.class,RequestTask.class}, void.class).isSupported) {
            return;
        }
        // The server answered with a failure; ErrorMessageUtils extracts its message from the
        // response.
        Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(httpResponse), ToastStyle.FAILURE).isShowing();
    }

    @MainThread2(isMainThread = true)
    @Override
    public void onSuccess(CyDoLikeRespVo o, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{o,requestTask}, this, changeQuickRedirect, false, 52947, new Class[]{Object.class,RequestTask.class}, void.class).isSupported) {
            return;
        }
        CyDoLikeRespVo doLikeRespVo = o;
        updateLikeUI(doLikeRespVo,requestTask);
    }
    private void updateLikeUI(CyDoLikeRespVo doLikeRespVo, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{doLikeRespVo,requestTask}, this, changeQuickRedirect, false, 52944, new Class[]{CyDoLikeRespVo.class,RequestTask.class}, void.class).isSupported) {
            return;
        }
        if (doLikeRespVo != null) {
            // The count is stored as a string, so it is parsed, changed by one and written back as
            // a string. With likeNum "12", a like stores "13" and an unlike stores "11".
            int likeNum = UtilRegistry.getParseUtil().parseInt(handleBean.getLikeNum());
            if ("1".equals(likeAction)) {
                handleBean.setLikeStatus("1");
                handleBean.setLikeNum(likeNum + 1 + "");
            } else {
                handleBean.setLikeStatus("0");
                handleBean.setLikeNum(likeNum - 1 + "");
            }
            // Only this row is rebound, so the new status and count appear without refreshing the
            // rest of the list.
            delegate.adapter.notifyItemChanged(position);
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(doLikeRespVo.getDesc(), true)){
                Toaster.makeWithStyle(doLikeRespVo.getDesc(),ToastStyle.SUCCESS).isShowing();
            }
        }
    }
}
