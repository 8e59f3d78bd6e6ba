package im.chat.request;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import com.ralsavex.module.im.business.block.BlockUserCenter;
import com.ralsavex.module.im.vo.chat.BlockUserResp;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import java.util.ArrayList;
import java.util.List;

/**
 * 拉黑请求的回调封装: the counterpart of UnblockCallbackWrapper. Forwards every answer to caller,
 * and after a successful block tells the listeners of the blocked user (BlockUserCenter). With a
 * null caller nothing is forwarded, but the listeners are still told.
 */
public class BlockUserNotifyCaller implements IReqWithEntityCaller<BlockUserResp> {

	/**
	 * blockUid is read from request to pick which listeners hear about the block.
	 */
	public final BlockUserRequest request;
	public final IReqWithEntityCaller caller;

	public BlockUserNotifyCaller(BlockUserRequest request, IReqWithEntityCaller caller) {
		this.request = request;
		this.caller = caller;
	}

	@Override
	public void onSuccess(BlockUserResp obj, RequestTask task) {
		if (caller != null) {
			caller.onSuccess(obj, task);
		}
		String blockUid = request.blockUid;
		List<BlockUserCenter.IBlockChanged> listeners = BlockUserCenter.instance.blockListeners.get(blockUid);
		if (listeners != null) {
			// A copy, so a listener that removes itself does not break the loop.
			for (BlockUserCenter.IBlockChanged changed : new ArrayList<>(listeners)) {
				changed.onUserBlock(blockUid);
			}
		}
	}

	@Override
	public void onFail(HttpResponse2 response, RequestTask task) {
		if (caller != null) {
			caller.onFail(response, task);
		}
	}

	@Override
	public void onError(ReqError e, RequestTask task) {
		if (caller != null) {
			caller.onError(e, task);
		}
	}
}
