/*
 * Exposes a "network" native method that Flutter calls with a url, an HTTP method and optional
 * params, and returns the response text to it. The request runs through a chain of nodes built by
 * the static factory: a ResponseConsumer at the head, then a JsonResponseParser, a Volley sender,
 * a log node and a forward node. The parser reads respCode and an optional popupWindow from the
 * JSON body into a ZZRespDataVo, and wraps it with the body in a ResultWrapper. The consumer
 * passes the wrapper's name on to the callback. Once the url and method are present, every outcome
 * (error, success or fail) ends in result.success; only missing arguments end in result.error.
 */
package com.ralsavex.flutter.zzbuzkit.nativeapi;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.error.StringDesReqError;
import com.ralsavex.netcontroller.interfaces.IReqErrorCaller;
import com.ralsavex.netcontroller.interfaces.IReqNodeFactory;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.zzlogic.CommonDialogConfigVo;
import com.ralsavex.netcontroller.zzlogic.ZZRespDataVo;

import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;
import app.flutter.util.StringMaps;
import app.net.callback2.ConsumerNode;
import app.net.callback2.RequestTask;
import app.net.callback2.ResponseCallback;
import app.net.http.NetworkProvider;
import app.net.request2.ResponseHandler;
import net.rentarex.node.ForwardNode;
import net.rentarex.node.JsonParseNode;
import net.rentarex.node.LogNode;
import net.rentarex.node.VolleySenderNode;
import app.http.HttpResponse2;
import app.http.RequestNode;
import app.http.ResultWrapper;
import app.log.ZLog;
import app.util.text.StringUtils2;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@TypeTag(buz = "network")
public class NetworkApi implements INativeApiExtension {
	/**
	 * Simple class name, used as the prefix of every log line in this class.
	 */
	public final String tag = getClass().getSimpleName();

	/**
	 * Replies with error -1 for null arguments and -2 when url or method is empty. Otherwise it
	 * replies with {"response": text} when there is text, and with an empty success when there is
	 * none.
	 */
	@MethodTag
	public void request(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
		if (arguments == null) {
			result.error(-1, "参数为空");
			return;
		}

		// The casts assume String values and a Map for params; a value of another type throws
		// ClassCastException before any reply is sent.
		final String url = (String) arguments.get("url");
		final String method = (String) arguments.get("method");
		final Map params = (Map) arguments.get("params");

		ZLog.debugFormat("%s -> request url:%s, method:%s, params:%s", tag, url, method, params);

		if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(method)) {

			RequestNode requestNode = new RequestNode();
			// The shared static factory supplies the node chain, so this request gets the custom
			// parser and consumer rather than default nodes.
			requestNode.nodeFactory = requestNodeFactory;

			// Params are converted to a String map and copied, and only when the map is non-empty;
			// null or empty params add nothing.
			if (!UtilExport.MAP.isMapEmpty(params)) {
				requestNode.addParams(new HashMap<>(StringMaps.toStringMap(params)));
			}
			requestNode.url = url;

			// Only "get" in any case selects GET; any other value, such as "PUT", is sent as POST.
			requestNode.setMethod(method.equalsIgnoreCase("get") ? ReqMethod.GET : ReqMethod.POST);
			requestNode.execute(emptyCallback, new IReqWithEntityCaller<String>() {
						@Override
						public void onError(ReqError error, RequestTask requestTask) {
							ZLog.traceFormat("%s -> request onError url:%s, method:%s, params:%s, error:%s", tag, url, method, params, error);
							result.success();
						}

						@Override
						public void onSuccess(@Nullable String response, RequestTask requestTask) {
							ZLog.traceFormat("%s -> request onSuccess url:%s, method:%s, params:%s, response:%s", tag, url, method, params, response);

							// A null or empty body gives an empty success instead of a map holding
							// an empty string.
							if (TextUtils.isEmpty(response)) {
								result.success();
								return;
							}

							HashMap<String, Object> map = new HashMap<>(StringUtils2.newHashMapOne("response", response));

							result.success(map);
						}

						@Override
						public void onFail(HttpResponse2 response, RequestTask requestTask) {
							// A failed HTTP response still hands its raw body to Flutter when
							// there is one, in the same "response" key as onSuccess.
							ZLog.traceFormat("%s -> request onFail url:%s, method:%s, params:%s, response:%s", tag, url, method, params, response.rawData);
							if (TextUtils.isEmpty(response.rawData)) {
								//没有数据，无法回传
								result.success();
								return;
							}

							HashMap<String, Object> map = new HashMap<>();
							map.put("response", response.rawData);
							result.success(map);
						}
					});

		} else {
			result.error(-2, "参数不全");
		}
	}

	/**
	 * Builds a new node chain for each request and returns its head; the parser's result reaches
	 * the consumer, which calls the response callback or the error caller.
	 */
	public final static IReqNodeFactory requestNodeFactory = new IReqNodeFactory() {
		@Override
		public <T> ConsumerNode<?, ?> getDefaultNodes(RequestTask requestTask, IReqErrorCaller caller, ResponseCallback<T> responseCallback) {
			ResponseConsumer consumer = new ResponseConsumer(responseCallback, caller);
			JsonResponseParser jsonResponseParser = new JsonResponseParser();
			consumer.setNext(jsonResponseParser);

			VolleySenderNode senderNode = new VolleySenderNode();
			senderNode.manager = NetworkProvider.getTrustAllVerifier();
			jsonResponseParser.setNext(senderNode);

			senderNode.setNext(new LogNode()).setNext(new ForwardNode(requestTask));

			return consumer;
		}
	};

	/**
	 * Passed to execute as the request node; cancellation has no effect here.
	 */
	public final app.net.callback2.RequestNode emptyCallback = new app.net.callback2.RequestNode() {
		@Override
		public void onCancel() {

		}
	};

	/**
	 * Turns the response body into a ZZRespDataVo and delivers a ResultWrapper that carries both
	 * the raw body and that entity.
	 */
	public static class JsonResponseParser extends JsonParseNode<ZZRespDataVo> {

		@Override
		public void consumer(String o) {
			parse(o);
		}

		@Override
		public void parse(String body) {
			// A cancelled chain stops here and delivers neither a result nor an error.
			if (isCancelled()) return;

			if (UtilExport.STRING.isNullOrEmpty(body, true)) {
				deliverError(new StringDesReqError("-110", "数据源为空"));
				return;
			}

			try {
				JSONObject jsonObject = new JSONObject(body);

				// get throws when respCode is absent, which ends in the -10001 parse error below.
				Object respCodeObj = jsonObject.get("respCode");
				// -999 stays when respCode is neither an Integer nor a String, for example a value
				// too large for an int.
				int respCode = -999;
				if (respCodeObj instanceof Integer) {
					respCode = (Integer)respCodeObj;
				}
				else if (respCodeObj instanceof String) {
					// A non-numeric string such as "ok" throws NumberFormatException and is caught
					// below.
					respCode = Integer.valueOf((String)respCodeObj);
				}
				ZZRespDataVo mEntity = new ZZRespDataVo<>();
				// the response fields are written into ZZRespDataVo by reflection
				Field respCodeField = null;
				// respCode and popupWindow are set through their declared fields with
				// setAccessible; renaming either field in ZZRespDataVo would throw here and be
				// reported as a parse error.
				respCodeField = ZZRespDataVo.class.getDeclaredField("respCode");
				respCodeField.setAccessible(true);
				respCodeField.set(mEntity, respCode);

				// popupWindow is optional; when it is absent, or when Gson returns null, the
				// entity keeps its default for that field.
				JSONObject popupWindowJson = jsonObject.optJSONObject("popupWindow");
				if(popupWindowJson != null) {
					CommonDialogConfigVo popupWindow = com.ralsavex.module.gsonutil.impl.UtilExport.GSON.fromJson(popupWindowJson.toString(), CommonDialogConfigVo.class);
					ZLog.traceMessage("response popupWindow: " + (popupWindow != null ? "is not null" : "is null"));
					if(popupWindow != null) {
						Field popupWindowField = ZZRespDataVo.class.getDeclaredField("popupWindow");
						popupWindowField.setAccessible(true);
						popupWindowField.set(mEntity, popupWindow);
					}
				}
				deliver(new ResultWrapper<>(body, mEntity));
			}
			catch (Throwable throwable) {
				throwable.printStackTrace();
				deliverError(new StringDesReqError("-10001", "数据解析出错"));
			}
		}
	}

	/**
	 * Head of the chain; it hands the wrapper's name to the ResponseCallback and routes errors to
	 * the IReqErrorCaller, and it skips either call when that target is null.
	 */
	public static class ResponseConsumer extends ResponseHandler {

		public ResponseCallback responseCallback;
		public IReqErrorCaller errorCaller2;

		public ResponseConsumer(ResponseCallback responseCallback, IReqErrorCaller errorCaller2) {
			this.responseCallback = responseCallback;
			this.errorCaller2 = errorCaller2;
		}

		private void notifyError2(ReqError reqError) {
			if (errorCaller2 != null) {
				errorCaller2.call(reqError);
			}
		}

		@Override
		public void dispatchResponse(ResultWrapper wrapper) {
			// No callback fires once the task is cancelled.
			if (isCancelled()) return;

			// A null wrapper is reported as the -110 empty-data error, the same code the parser
			// uses for an empty body.
			if (wrapper == null) {
				notifyError2(new StringDesReqError("-110", "数据源为空"));
				return;
			}

			notifyResponse(wrapper.name);
		}

		@Override
		public void onError(ReqError error) {
			notifyError2(error);
		}

		private void notifyResponse(String response) {
			if (responseCallback != null) {
				responseCallback.onSuccess(response);
			}
		}

		@Override
		public void consumer(Object o) {
			// Assumes the upstream node delivers a ResultWrapper; any other object throws
			// ClassCastException here.
			dispatchResponse((ResultWrapper) o);
		}
	}
}
