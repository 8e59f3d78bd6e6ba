/*
 * Fetches nearby-goods map data. The handler checks the patch hook and isFree, calls startExecute,
 * picks a request queue, builds the request and queues it. Each response callback writes a state
 * code and data onto the same ListResultVo before passing it to finish.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.GoodsAroundInfoVo;

import app.apibridge.AppConfig;
import app.event.ListResultVo;
import app.event2.EventTask;
import app.util.AppHelper;

import java.util.Map;

/**
 * Description 获取周边商品地图信息的异步任务
 */

public class GoodsMapTask extends EventTask {

	public static ChangeQuickRedirect changeQuickRedirect;
	public void onEventBackgroundThread(final ListResultVo result) {

		// When PatchProxy reports the call as supported, the rest of the body is skipped; every
		// method in this file opens with such a check.
		if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 24851, new Class[]{ListResultVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (!isFree) {
			return;
        }
        startExecute(result);
		// A queue built here is not stored back on result, so every call that arrives without one
		// builds a fresh queue.
		RequestQueue rq = result.getRequestQueue();
		if (rq == null){
			rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
		}
		mUrl = AppConfig.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/mk/transfer/", "goodsmapoptimize");
		Map<String, String> pm = AppConfig.newHashMapTwo("nowuid", null, "fm", null);

		ZZStringRequest request = ZZStringRequest.getRequest(mUrl, pm, new ZZStringResponse<GoodsAroundInfoVo>(GoodsAroundInfoVo.class) {

			public static ChangeQuickRedirect changeQuickRedirect;
			@Override
			public void onError(VolleyError error) {
				if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24857, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
					return;
				}
				// onError and onFail both clear data and set the message from getErrMsg; they
				// differ only in state, -2 for onError and -1 for onFail.
				result.data = null;
				result.state = -2;
				result.setErrMsg(getErrMsg());
				GoodsMapTask.this.finish(result);
			}

			@Override
			public void onFail(String msg) {
				if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 24856, new Class[]{String.class}, Void.TYPE).isSupported) {
					return;
				}
				result.data = null;
				result.state = -1;
				result.setErrMsg(getErrMsg());
				GoodsMapTask.this.finish(result);
			}

			@Override
			public void onSuccess(GoodsAroundInfoVo data) {
				if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24858, new Class[]{Object.class}, Void.TYPE).isSupported) {
					return;
				}
				if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24855, new Class[]{GoodsAroundInfoVo.class}, Void.TYPE).isSupported) {
					return;
				}
				// A success with no parsed body gives state 0 rather than 1, and data is still
				// assigned, so it is null in that case.
				if (data == null) {
					result.state = 0;
				} else {
					result.state = 1;
				}
				result.data = data;
				GoodsMapTask.this.finish(result);

			}

		}, rq, null);

		rq.add(request);
	}
}
