/*
 * Builds and sends an IM report request. The first six setters write form fields straight into the
 * inherited request entity, while the picture and video setters collect values in the extraParams
 * map. submitReport has to come after every setter, because it serializes extraParams to JSON
 * once, adds the result as the extraParam field and then sends the request. The outcome is shown
 * only as a toast: a thanks message on success, or the server message or a fixed network-error
 * text on failure. Each method first asks PatchProxy whether a hot patch replaces it; if one does,
 * the patched result is returned and the body is skipped.
 */
package im.chat.request;

import app.activity.tracker.StringRes2;
import app.http.HttpResponse2;
import app.im.plugin.ImConfig;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.toast.CustomToast;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import im.support.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * im接口举报上报接口
 */
public class AddReportRequest2 extends RequestDefiner {

	/**
	 * Patch hook passed to every PatchProxy.proxy call in this class; the anonymous callback in
	 * submitReport declares its own.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Adds beReportUid to the request entity and returns this for chaining. When entity is null
	 * the value is dropped without error. The next five setters follow the same pattern, each with
	 * its own field name.
	 */
	public AddReportRequest2 setBeReportUid(String beReportUid) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{beReportUid}, this, changeQuickRedirect, false, 60388, new Class[]{String.class}, AddReportRequest2.class);
		if (result.isSupported) {
			return (AddReportRequest2) result.result;
		}
		if (entity != null) {
			entity.addParam("beReportUid", beReportUid);
		}
		return this;
	}

	public AddReportRequest2 setReasonId(String reasonId) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{reasonId}, this, changeQuickRedirect, false, 60389, new Class[]{String.class}, AddReportRequest2.class);
		if (result.isSupported) {
			return (AddReportRequest2) result.result;
		}
		if (entity != null) {
			entity.addParam("reasonId", reasonId);
		}
		return this;
	}

	public AddReportRequest2 setReason(String reason) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{reason}, this, changeQuickRedirect, false, 60390, new Class[]{String.class}, AddReportRequest2.class);
		if (result.isSupported) {
			return (AddReportRequest2) result.result;
		}
		if (entity != null) {
			entity.addParam("reason", reason);
		}
		return this;
	}

	public AddReportRequest2 setReportContent(String reportContent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{reportContent}, this, changeQuickRedirect, false, 60391, new Class[]{String.class}, AddReportRequest2.class);
		if (result.isSupported) {
			return (AddReportRequest2) result.result;
		}
		if (entity != null) {
			entity.addParam("reportContent", reportContent);
		}
		return this;
	}

	public AddReportRequest2 setPics(String pics) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{pics}, this, changeQuickRedirect, false, 60392, new Class[]{String.class}, AddReportRequest2.class);
		if (result.isSupported) {
			return (AddReportRequest2) result.result;
		}
		if (entity != null) {
			entity.addParam("pics", pics);
		}
		return this;
	}

	public AddReportRequest2 setReportSource(String reportSource) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{reportSource}, this, changeQuickRedirect, false, 60393, new Class[]{String.class}, AddReportRequest2.class);
		if (result.isSupported) {
			return (AddReportRequest2) result.result;
		}
		if (entity != null) {
			entity.addParam("reportSource", reportSource);
		}
		return this;
	}

	/**
	 * 以json形式作为extraParam上报的扩展参数
	 */
	public Map<String, String> extraParams;

	/**
	 * 图片md5
	 *
	 * @param md5Url 图片md5
	 */
	public AddReportRequest2 setPicMd5(String md5Url) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{md5Url}, this, changeQuickRedirect, false, 60394, new Class[]{String.class}, AddReportRequest2.class);
		if (result.isSupported) {
			return (AddReportRequest2) result.result;
		}
		// The map is created lazily, so extraParams stays null until one of the four media setters
		// runs. Calling a setter again with the same key replaces the earlier value.
		if (extraParams == null) {
			extraParams = new HashMap<>();
		}
		extraParams.put("picMd5", md5Url);
		return this;
	}

	/**
	 * 图片下载URL
	 *
	 * @param picUrl 图片下载URL
	 */
	public AddReportRequest2 setPicUrl(String picUrl) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{picUrl}, this, changeQuickRedirect, false, 60395, new Class[]{String.class}, AddReportRequest2.class);
		if (result.isSupported) {
			return (AddReportRequest2) result.result;
		}
		if (extraParams == null) {
			extraParams = new HashMap<>();
		}
		// Stored in the same map as picMd5, so both values travel inside the single extraParam
		// JSON rather than as separate fields.
		extraParams.put("picUrl", picUrl);
		return this;
	}

	/**
	 * 视频md5
	 *
	 * @param md5Url 视频md5
	 */
	public AddReportRequest2 setVideoMd5(String md5Url) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{md5Url}, this, changeQuickRedirect, false, 60396, new Class[]{String.class}, AddReportRequest2.class);
		if (result.isSupported) {
			return (AddReportRequest2) result.result;
		}
		if (extraParams == null) {
			extraParams = new HashMap<>();
		}
		extraParams.put("videoMd5", md5Url);
		return this;
	}

	/**
	 * 视频下载URL
	 *
	 * @param videoUrl 视频下载URL
	 */
	public AddReportRequest2 setVideoUrl(String videoUrl) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{videoUrl}, this, changeQuickRedirect, false, 60397, new Class[]{String.class}, AddReportRequest2.class);
		if (result.isSupported) {
			return (AddReportRequest2) result.result;
		}
		if (extraParams == null) {
			extraParams = new HashMap<>();
		}
		extraParams.put("videoUrl", videoUrl);
		return this;
	}

	/**
	 * Media values set after this call never reach the request, because the JSON for extraParam is
	 * built here, just before sending.
	 */
	public void submitReport(RequestNode node) {
		if (PatchProxy.proxy(new Object[]{node}, this, changeQuickRedirect, false, 60398, new Class[]{RequestNode.class}, Void.TYPE).isSupported) {
			return;
		}
		// str stays null when no media setter ran or the map is empty, and then no extraParam
		// field is added. For example, after setPicMd5("m") and setVideoUrl("v") the map holds two
		// keys, and str is a JSON object carrying picMd5 and videoUrl.
		String str = null;
		if (extraParams != null && !extraParams.isEmpty()) {
			str = GsonUtils.toJson(extraParams);
		}
		if (!UtilRegistry.getStringUtil().isNullOrEmpty(str, false)) {
			if (entity != null) {
				entity.addParam("extraParam", str);
			}
		}
		// Results are reported only through toasts; nothing is passed back to the code that called
		// submitReport.
		send(node, new IReqWithEntityCaller<Object>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@MainThread2(isMainThread = true)
			@Override
			public void onSuccess(Object o, RequestTask task) {
				if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 60399, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// Success ignores the response body and shows the thanks string resource.
				CustomToast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), UtilRegistry.getAppUtil().getStringById(StringRes2.thanks_complain_chat), 1).show3();
			}

			@MainThread2(isMainThread = true)
			@Override
			public void onFail(HttpResponse2 response, RequestTask task) {
				if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 60400, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// Prefers the server's respMsg and falls back to the fixed network-error text when
				// that message is empty.
				String msg = response.respMsg;
				if (UtilRegistry.getStringUtil().isNullOrEmpty(msg, false)) {
					msg = "网络异常，请稍后再试";
				}
				CustomToast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), msg, 3).show3();
			}

			@MainThread2(isMainThread = true)
			@Override
			public void onError(ReqError e, RequestTask task) {
				if (PatchProxy.proxy(new Object[]{e, task}, this, changeQuickRedirect, false, 60401, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// Errors carry no server message here, so the fixed network-error text is shown
				// every time.
				CustomToast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), "网络异常，请稍后再试", 3).show3();
			}
		});
	}

	@Override
	public String url() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60387, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Endpoint built from ImConfig.rawUrl and the addreportnew suffix.
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl,"addreportnew");
	}
}
