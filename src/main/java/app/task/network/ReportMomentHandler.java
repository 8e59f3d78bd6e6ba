/*
 * Event task that sends the report parameters held in event.extras and finishes the MomentExtrasVo
 * event on every callback. A failure state is preset before sending, so any path that does not
 * overwrite it reports failure by default.
 */
package app.task.network;

import android.text.TextUtils;

import app.event.MomentExtrasVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.ReportMomentVo;

public class ReportMomentHandler extends EventTask {
	public ReportMomentHandler() {
	}

	public void onEventBackgroundThread(final MomentExtrasVo event) {
		if (!isFree)
			return;
		startExecute(event);

		RequestQueue requestQueue = event.getRequestQueue();
		if (requestQueue == null) {
			requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
		}

		mUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.marketplace.example/zz/transfer/", "reportMoment");
		// The string resource and code -1 are the defaults; only a non-null success body resets
		// the code to 0, so an error, a failure or an empty success all leave -1.
		event.setErrMsg(AppHelper.getString4(R.string.anu));
		event.setErrCode(-1);

		ZZStringResponse<ReportMomentVo> mReq = new ZZStringResponse<ReportMomentVo>(ReportMomentVo.class) {
			@Override
			public void onError(VolleyError rsp) {
				finish(event);
			}

			@Override
			public void onSuccess(ReportMomentVo reportMomentVo) {
				if (reportMomentVo != null) {
					event.moment = reportMomentVo;
					event.setErrCode(0);
				}
				finish(event);
			}

			@Override
			public void onFail(String errMsg) {
				String respErrMsg = getErrMsg();
				// A blank server message keeps the preset string instead of replacing it.
				if(!TextUtils.isEmpty(respErrMsg)) {
					event.setErrMsg(respErrMsg);
				}
				finish(event);
			}

		};
		requestQueue.add(ZZStringRequest.getRequest(mUrl, event.extras, mReq, event.getRequestQueue(), null));
	}
}
