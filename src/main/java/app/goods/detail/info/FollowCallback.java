/*
 * Handles the reply to an unfollow request for a user card. An error or failure shows an error
 * toast and leaves the follow state alone, while success shows the server message, if any, and
 * tells the controller the user is no longer followed.
 */
package app.goods.detail.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailUserFragment;
import com.dortefen.ralsavex.vo.FollowStatusVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.util.AppHelper;
import app.util.TextSpanUtils;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;

public class FollowCallback implements IReqWithEntityCaller<FollowStatusVo> {
	public static ChangeQuickRedirect changeQuickRedirect;
	public final DeerInfoDetailUserFragment.FollowController controller;

	@Override
	public void onError(ReqError reqError, RequestTask requestTask) {
		if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 18032, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// A request-level error shows a fixed resource string rather than any server text.
		Toaster.makeWithStyle(AppHelper.getString4(R.string.ant), ToastStyle.ERROR).show();
	}

	@Override
	public void onFail(HttpResponse2 response, RequestTask requestTask) {
		if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 18031, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null response falls back to the built-in failure text; otherwise the server's respMsg
		// is shown as is.
		Toaster.makeWithStyle(response != null ? response.respMsg : "取消关注失败", ToastStyle.ERROR).show();
	}

	public void onSuccess(FollowStatusVo vo, RequestTask requestTask) {
		if (PatchProxy.proxy(new Object[]{vo, requestTask}, this, changeQuickRedirect, false, 18030, new Class[]{FollowStatusVo.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null or empty message skips the toast, but the state change below still runs.
		if (!TextSpanUtils.isNullOrEmptyString(vo.getMsg())) {
			Toaster.makeWithStyle(vo.getMsg(), ToastStyle.SUCCESS).show();
		}
		// 取消关注
		controller.applyFollowState(false);
	}
	public FollowCallback(DeerInfoDetailUserFragment.FollowController controller) {
		this.controller = controller;
	}
}
