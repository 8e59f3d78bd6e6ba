/*
 * Opens an order page through a gray-release check. jump marks the activity busy, builds a
 * GetJZBGrayConfigRequest, and fills it in four steps: pageType, abGroup, the route extras, then
 * the subclass-decoded input params. It sends the request asynchronously and returns an empty
 * Intent at once. Success, failure and error all end in handleResponse. That method clears the
 * busy flag, then routes either to the URL the server returned or to the matching native page in
 * the "core" trade line. Each step first offers itself to a Robust patch hook and runs its own
 * logic only when no patch handles it.
 */
package app.order.route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.business.order.mpage.GetJZBGrayConfigRequest;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.main.core.util.log.impl.AppLog;

import java.util.Map;

/**
 * Subclasses supply decodeInputParams to turn route extras into extra request parameters. The
 * request building and navigation stay fixed here.
 */
public abstract class OrderPageJumper implements IRouteJumper {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public final Intent jump(Context context, RouteBus deliver) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, deliver}, this, changeQuickRedirect, false, 3951, new Class[]{Context.class, RouteBus.class}, Intent.class);
		if (result.isSupported) {
			return (Intent) result.result;
		}
		// Only a BaseActivity context gets a busy state. The same check in handleResponse clears
		// it, so the two calls stay paired.
		if (context instanceof BaseActivity) {
			BaseActivity activity = (BaseActivity) context;
			activity.setOnBusy(true);
		}
		GetJZBGrayConfigRequest request = HttpRequestBuilder.create().createDefiner(GetJZBGrayConfigRequest.class);
		/* 依次写入请求参数：pageType、abGroup、路由参数、解析后的参数 */
		String pageTypeForHttp = getPageTypeForHttp(deliver);
		// Each parameter write has its own patch hook on the request. If a patch handles it, the
		// patched request replaces the local one. Otherwise the value is added straight to the
		// request's entity, and nothing is written when the entity is null.
		PatchProxyResult pageTypeResult = PatchProxy.proxy(new Object[]{pageTypeForHttp}, request, GetJZBGrayConfigRequest.changeQuickRedirect, false, 3941, new Class[]{String.class}, GetJZBGrayConfigRequest.class);
		if (pageTypeResult.isSupported) {
			request = (GetJZBGrayConfigRequest) pageTypeResult.result;
		} else {
			HttpRequestBuilder entity = request.entity;
			if (entity != null) {
				entity.addParam("pageType", pageTypeForHttp);
			}
		}
		// abGroup is always sent as the fixed string "2".
		PatchProxyResult abGroupResult = PatchProxy.proxy(new Object[]{"2"}, request, GetJZBGrayConfigRequest.changeQuickRedirect, false, 3942, new Class[]{String.class}, GetJZBGrayConfigRequest.class);
		if (abGroupResult.isSupported) {
			request = (GetJZBGrayConfigRequest) abGroupResult.result;
		} else {
			HttpRequestBuilder entity = request.entity;
			if (entity != null) {
				entity.addParam("abGroup", "2");
			}
		}
		// Copies every string extra whose value is non-empty into the request. A failure on one
		// key is logged and the loop goes on to the next key. Null extras or a null entity skip
		// this step.
		Bundle extras = deliver.extras;
		PatchProxyResult extrasResult = PatchProxy.proxy(new Object[]{extras}, request, GetJZBGrayConfigRequest.changeQuickRedirect, false, 3943, new Class[]{Bundle.class}, GetJZBGrayConfigRequest.class);
		if (extrasResult.isSupported) {
			request = (GetJZBGrayConfigRequest) extrasResult.result;
		} else if (request.entity != null && extras != null) {
			for (String key : extras.keySet()) {
				try {
					String value = extras.getString(key);
					if (key != null && value != null && !value.isEmpty()) {
						request.entity.addParam(key, value);
					}
				} catch (Exception e) {
					AppLog.error("otherParam0 Error", e);
				}
			}
		}
		// Decoded params are added after the raw extras. A null map from the subclass simply adds
		// nothing.
		Map<String, String> inputParams = decodeInputParams(deliver.extras);
		PatchProxyResult inputParamsResult = PatchProxy.proxy(new Object[]{inputParams}, request, GetJZBGrayConfigRequest.changeQuickRedirect, false, 3944, new Class[]{Map.class}, GetJZBGrayConfigRequest.class);
		if (inputParamsResult.isSupported) {
			request = (GetJZBGrayConfigRequest) inputParamsResult.result;
		} else if (request.entity != null && inputParams != null) {
			for (Map.Entry<String, String> entry : inputParams.entrySet()) {
				try {
					String key = entry.getKey();
					String value = entry.getValue();
					if (key != null && value != null && !value.isEmpty()) {
						request.entity.addParam(key, value);
					}
				} catch (Exception e) {
					AppLog.error("otherParam1 Error", e);
				}
			}
		}
		// The first argument is passed as null. The anonymous callback captures context and
		// deliver so the final navigation can use the original route.
		request.send(null, new IReqWithEntityCaller<GetJZBGrayConfigRequest.Response>() {
			@Override
			public void onSuccess(@Nullable GetJZBGrayConfigRequest.Response response, RequestTask requestTask) {
				if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 3954, new Class[]{GetJZBGrayConfigRequest.Response.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				handleResponse(response);
			}

			@Override
			public void onFail(HttpResponse2 respond, RequestTask task) {
				if (PatchProxy.proxy(new Object[]{respond, task}, this, changeQuickRedirect, false, 3955, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				handleResponse(null);
			}

			@Override
			public void onError(ReqError error, RequestTask requestTask) {
				if (PatchProxy.proxy(new Object[]{error, requestTask}, this, changeQuickRedirect, false, 3956, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				handleResponse(null);
			}

			// All three callback paths meet here, so the busy flag is cleared whether the request
			// succeeds, fails or errors.
			public final void handleResponse(@Nullable GetJZBGrayConfigRequest.Response response) {
				if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 3953, new Class[]{GetJZBGrayConfigRequest.Response.class}, Void.TYPE).isSupported) {
					return;
				}
				if (context instanceof BaseActivity) {
					BaseActivity activity = (BaseActivity) context;
					activity.setOnBusy(false);
				}
				// The server's URL wins only when the response is non-null, isNew() is true and
				// the URL is non-empty. Any failure or error falls back to the native page.
				if (response != null && response.isNew() &&
						!UtilExport.STRING.isNullOrEmpty(response.url, false)) {
					RouteBus debugDeliver = RouteHelper.parseRouteBusFromString(response.url);
					debugDeliver.jump3(context);
				} else {
					// The fallback reuses the original extras but maps the page type, so
					// "orderDetail" opens "orderDetailNative".
					RouteBus routeJump = RouteHelper.newJumpRouteBus()
							.setTradeLine("core")
							.setPageType(getPageTypeForRouter(deliver))
							.setAction("jump")
							.resetExtras(deliver.extras);
					routeJump.jump3(context);
				}
			}
		});
		return new Intent();
	}

	@Nullable
	public abstract Map<String, String> decodeInputParams(@NonNull Bundle bundle);

	/**
	 * Maps the route page type to the numeric code the gray-config request expects. For example,
	 * "mySellList" gives "2", and any page type not listed gives "".
	 */
	private String getPageTypeForHttp(RouteBus routeBus) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 3949, new Class[]{RouteBus.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		switch (routeBus.getPageType()) {
			case "myBuyList":
				return "1";
			case "mySellList":
				return "2";
			case "orderDetail":
				return "3";
			default:
				return "";
		}
	}

	/**
	 * Maps the route page type to the native page name used by the fallback route. An unknown type
	 * gives "".
	 */
	private String getPageTypeForRouter(RouteBus routeBus) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{routeBus}, this, changeQuickRedirect, false, 3950, new Class[]{RouteBus.class}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		switch (routeBus.getPageType()) {
			case "myBuyList":
				return "myBuyListNative";
			case "mySellList":
				return "mySellListNative";
			case "orderDetail":
				return "orderDetailNative";
			default:
				return "";
		}
	}
}
