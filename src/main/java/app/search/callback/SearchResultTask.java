/*
 * Runnable that delivers one search request's outcome to its HttpResponseListener, using the
 * parameters, request, start time, parsed result and raw response captured at construction. Each
 * run calls exactly one of onSuccess or onFailure.
 */
package app.search.callback;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.framework.tools.TextUtils;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.RequestParams;

import java.util.concurrent.TimeUnit;

//搜索结果任务
public final class SearchResultTask implements Runnable {
	//搜索请求
	public final NetRequest netRequest;
    //请求开始时间
	public final long startNanos;
	//搜索返回的基础类型
	public final BaseObject baseObject;
	//响应结果
	public final NetResponse netResponse;
	//搜索参数
	public final RequestParams requestParams;
	//请求的监听回调
	public final HttpResponseListener listener;
	
	public SearchResultTask(RequestParams requestParams,
							NetRequest netRequest,
							long startNanos,
							BaseObject baseObject,
							NetResponse netResponse,
							HttpResponseListener listener) {
		this.requestParams = requestParams;
		this.netRequest = netRequest;
		this.startNanos = startNanos;
		this.baseObject = baseObject;
		this.netResponse = netResponse;
		this.listener = listener;
	}

	public final void run() {
		final RequestParams param = requestParams;
		final NetRequest req = netRequest;
		final long startNanos = this.startNanos;
		final BaseObject obj = baseObject;
		final NetResponse resp = netResponse;
		final HttpResponseListener responseListener = listener;
		if (param.isDebuggable()) {
			req.getRequestId();
			TimeUnit.MILLISECONDS.convert(System.nanoTime() - startNanos, TimeUnit.NANOSECONDS);
		}
		// With no parsed object, the error code tells the cases apart: -2 for an available
		// response with empty text, -3 for available text that was not parsed, the HTTP status
		// code when the body carries an exception, and -1 otherwise.
		if (obj == null) {
			//如果网络请求成功但数据为空，则返回数据为空错误。否则返回JSON解析错误
			if (resp.available()) {
			    String responseStr = resp.getDataBody().dataString();
			    if(TextUtils.isEmpty(responseStr)) {
			        responseListener.onFailure(-2, "net 200 but data null", null);
                }else {
                    responseListener.onFailure(-3, "json parse error", null);
                }
			} else {
				Exception exc = resp.getDataBody().exception();
				if (exc != null) {
					responseListener.onFailure(resp.getStatusCode(), exc.toString(), exc);
				} else {
					responseListener.onFailure(-1, "unknown error", null);
				}
			}
		} else {
			// A parsed object reports its own status; success passes the object itself, and
			// failure passes the object's message and exception.
			if (obj.isStatusOk()) {
				responseListener.onSuccess(obj.status, obj);
			} else {
				responseListener.onFailure(obj.status, obj.message, obj.exception);
			}
		}
	}
}
