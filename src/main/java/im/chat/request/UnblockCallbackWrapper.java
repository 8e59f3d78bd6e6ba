/*
 * Wraps the caller's callback for an unblock request. Besides forwarding the result, a success
 * also notifies the BlockUserCenter listeners registered for the unblocked uid. The wrapper holds
 * the request only to read its blockUid at success time. Failures and errors are passed to the
 * caller unchanged and notify no listeners.
 */
package im.chat.request;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.init.annotation.MainThread2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.vo.chat.BlockUserResp;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import java.util.List;

/**
 * 取消拉黑请求的回调封装，成功后派发取消拉黑事件
 */
public class UnblockCallbackWrapper implements IReqWithEntityCaller<BlockUserResp> {


	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Source of blockUid at success time; onSuccess reads it without a null check, so it must be
	 * non-null.
	 */
	public final CancelBlockUserRequest request;
	/**
	 * Optional; when it is null, the only effect of a success is the listener notification.
	 */
	public final IReqWithEntityCaller caller;

	public UnblockCallbackWrapper(CancelBlockUserRequest request, IReqWithEntityCaller caller) {
		this.request = request;
		this.caller = caller;
	}

	@MainThread2(isMainThread = true)
	@Override
	public void onSuccess(BlockUserResp obj, RequestTask task) {
		// A hot patch can take over the method at either of these two PatchProxy checks, and then
		// nothing below runs.
		if (PatchProxy.proxy(new Object[]{obj, task}, this, changeQuickRedirect, false, 60412, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		BlockUserResp data = obj;
		if (PatchProxy.proxy(new Object[]{data, task}, this, changeQuickRedirect, false, 60409, new Class[]{BlockUserResp.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// The caller's onSuccess runs first when a caller is set. Listeners are notified whether
		// or not a caller is set.
		if (caller != null) {
			caller.onSuccess(data, task);
		}
		BlockUserCenter center = BlockUserCenter.instance;
		String blockUid = request.blockUid;
		// 通知监听该用户的回调其已被取消拉黑
		if (!PatchProxy.proxy(new Object[]{blockUid}, center, BlockUserCenter.changeQuickRedirect, false, 56956, new Class[]{String.class}, Void.TYPE).isSupported) {
			List<BlockUserCenter.IBlockChanged> listeners = center.blockListeners.get(blockUid);
			if (listeners != null) {
				for (BlockUserCenter.IBlockChanged changed : listeners) {
					changed.onUserUnblock(blockUid);
				}
			}
		}
	}

	@MainThread2(isMainThread = true)
	@Override
	public void onFail(HttpResponse2 response, RequestTask task) {
		if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 60410, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		// Only forwarded; block listeners are not told about failures or errors.
		if (caller != null) {
			caller.onFail(response, task);
		}
	}

	@MainThread2(isMainThread = true)
	@Override
	public void onError(ReqError e, RequestTask task) {
		if (PatchProxy.proxy(new Object[]{e, task}, this, changeQuickRedirect, false, 60411, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
			return;
		}
		if (caller != null) {
			caller.onError(e, task);
		}
	}
}
