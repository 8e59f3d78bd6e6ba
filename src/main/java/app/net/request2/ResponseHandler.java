/*
 * Ends a request chain by turning the parsed ResultWrapper into a single notification: an
 * errorCaller call for a missing result, or a success or failure call on the ResponseCallback.
 * Every notify method clears both listener references after firing, and onCancel clears them too,
 * so at most one notification is delivered per handler and a cancelled handler delivers none.
 * Resetting the handler passes it to every hook registered in the shared static ResponseListener
 * list.
 */
package app.net.request2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqErrorCaller;
import com.ralsavex.netcontroller.zzlogic.ZZRespDataVo;

import app.http.HeaderInfo;
import app.http.HttpResponse2;
import app.http.ResultWrapper;
import app.net.callback2.ConsumerNode;
import app.net.callback2.ResponseCallback;
import app.net.callback2.TypeHolder;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.Map;

/**
 * 响应处理
 */
public class ResponseHandler<T> extends ConsumerNode {
	public static ChangeQuickRedirect changeQuickRedirect;
	public IReqErrorCaller errorCaller;
	public ResponseCallback<T> callback;

	@Override
	public void onCancel() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78166, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onCancel();
		// Dropping both references after the superclass cancel means any later notify call finds
		// them null and does nothing.
		callback = null;
		errorCaller = null;
	}

	@Override
	public void onReset() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78167, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// 触发响应监听
		for (ResponseListener listener : ResponseListener.hooks) {
			// Null entries in the shared hooks list are skipped rather than stopping the loop.
			if (null == listener) {
				continue;
			}
			listener.handle(this);
		}
	}

	@Override
	public void onError(ReqError error) {
		if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 78168, new Class[]{ReqError.class}, Void.TYPE).isSupported) {
			return;
		}
		notifyError(error);
	}

	@Override
	public void consumer(Object value) {
		if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 78169, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// A value of another class fails here with ClassCastException, while the inner type
		// arguments are not checked at run time.
		ResultWrapper<ZZRespDataVo<T>> obj = (ResultWrapper<ZZRespDataVo<T>>) value;
		dispatchResponse(obj);
	}


	public void dispatchResponse(ResultWrapper<ZZRespDataVo<T>> obj) {
		if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 78165, new Class[]{ResultWrapper.class}, Void.TYPE).isSupported) {
			return;
		}
		if (isCancelled()) {
			return;
		}
		// A missing result goes to errorCaller with a null ReqError, not to the callback.
		if (null == obj) {
			notifyError(null);
			return;
		}

		//空字符
		if (UtilRegistry.getStringUtil().isNullOrEmpty(obj.name, true)) {
			notifySuccess(null);
			return;
		}

		Map<String, String> headers = null;
		int httpStatusCode = 0;
		// Without header info, a failure reports null headers and status code 0.
		final HeaderInfo headerInfo = extra;

		if (null != headerInfo) {
			headers = headerInfo.headers;
			httpStatusCode = headerInfo.code;
		}

		final ZZRespDataVo<T> respVo = obj.value;

		if (null == respVo) {
			HttpResponse2 error = new HttpResponse2();
			error.errorMsg = "RespVo为null，无法获取respCode、respData";
			error.responseHeaders = headers;
			error.httpStatusCode = httpStatusCode;
			error.rawData = obj.name;
			notifyFailure(error);
			return;
		}

		String respMsg = respVo.errMsg;
		int respCode = respVo.respCode;

		// Only respCode 0 means success: 0 delivers respData to onSuccess, while any other code,
		// such as -1, becomes a failure carrying that code and errMsg.
		boolean success = 0 == respCode;

		if (!success) {
			//服务端响应异常
			HttpResponse2 error = new HttpResponse2();
			error.errorMsg = "服务端返回异常";
			error.respCode = respCode;
			error.respMsg = respMsg;
			error.responseHeaders = headers;
			error.httpStatusCode = httpStatusCode;
			error.rawData = obj.name;
			notifyFailure(error);
		} else {
			notifySuccess(respVo.respData);
		}
	}

	public final void notifyError(ReqError error) {
		if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 78163, new Class[]{ReqError.class}, Void.TYPE).isSupported) {
			return;
		}
		if (null != errorCaller) {
			errorCaller.call(error);
		}
		callback = null;
		errorCaller = null;
	}

	public final void notifyFailure(HttpResponse2 error) {
		if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 78162, new Class[]{HttpResponse2.class}, Void.TYPE).isSupported) {
			return;
		}
		if (null != callback) {
			callback.onError(error);
		}
		callback = null;
		errorCaller = null;
	}


	public final void notifySuccess(T obj) {
		if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 78164, new Class[]{Object.class}, Void.TYPE).isSupported) {
			return;
		}
		if (null != callback) {
			callback.onSuccess(obj);
		}
		callback = null;
		errorCaller = null;
	}

	public static abstract class ResponseListener extends TypeHolder<ResponseHandler> {
		public static ChangeQuickRedirect changeQuickRedirect;

		/**
		 * 响应监听钩子
		 */
		public static ArrayList<ResponseListener> hooks = new ArrayList<ResponseListener>();

		public abstract void handle(ResponseHandler target);
	}

}
