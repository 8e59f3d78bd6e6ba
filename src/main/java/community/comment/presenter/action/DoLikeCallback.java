/*
 * Handles the reply to a like request. A transport error shows a fixed network-error toast. A
 * failed response shows the server's message, or a fixed like-failed text when that message is
 * missing. On success the presenter's changed flag is set and the caller's successAction runs.
 */
package community.comment.presenter.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.comment.CyCommentBottomSheetDialogPresenter;
import com.ralsavex.module.community.business.comment.vo.CyDoLikeRespVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

/**
 * 点赞回调对象.
 */
public class DoLikeCallback implements IReqWithEntityCaller<CyDoLikeRespVo> {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public final CyCommentBottomSheetDialogPresenter presenter;
	public final Runnable successAction;
	
	public DoLikeCallback(final CyCommentBottomSheetDialogPresenter presenter, Runnable successAction) {
		this.presenter = presenter;
		this.successAction = successAction;
	}
	
	@MainThread2(isMainThread = true)
	@Override
	public void onError(ReqError e, RequestTask requestTask) {
		if (PatchProxy.proxy(new Object[]{e, requestTask}, this, changeQuickRedirect, false, 52389, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// ERROR style is used for transport errors, while server-side failures below use ALERT.
		Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).show();
	}
	
	@MainThread2(isMainThread = true)
	@Override
	public void onFail(HttpResponse2 response, RequestTask requestTask) {
		if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 52388, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// The server message is used only when the response exists and respMsg is not null or
		// empty; otherwise the fixed text is shown.
		if (response != null && !UtilRegistry.stringUtil().isNullOrEmpty(response.respMsg, true)) {
			Toaster.makeWithStyle(response.respMsg, ToastStyle.ALERT).show();
		} else {
			Toaster.makeWithStyle("点赞失败，请稍后重试", ToastStyle.ALERT).show();
		}
	}
	
	@Override
	public void onSuccess(CyDoLikeRespVo result, RequestTask requestTask) {
		if (PatchProxy.proxy(new Object[]{result, requestTask}, this, changeQuickRedirect, false, 52390, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		doLike(result, requestTask);
	}
	
	/**
	 * 功能描述：点赞成功后的处理.
	 *
	 * @param result      结果数据
	 * @param requestTask 请求信息
	 */
	private void doLike(CyDoLikeRespVo result, RequestTask requestTask) {
		if (PatchProxy.proxy(new Object[]{result, requestTask}, this, changeQuickRedirect, false, 52387, new Class[]{CyDoLikeRespVo.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// The flag is set before successAction runs, so it is already true even if the action
		// throws.
		presenter.changed = true;
		if (result != null) {
			UtilRegistry.stringUtil().isNullOrEmpty(result.getDesc(), true);
		}
		// successAction runs even when result is null; the null check above covers only the
		// description lookup.
		successAction.run();
	}
}
