/*
 * Wraps LegoClientLog so page events are sent with the application context. logEvent passes its
 * varargs through and appends a from pair only for the topic-detail page. logEventWithSource turns
 * key-value varargs into a map, adds the source under "from", and drops the whole event when its
 * inputs fail validation. defaultParams is shared static state, and logEvent reads it for that
 * from value.
 */
package tracking;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.lego.clientlog.LegoClientLog;

import app.util.impl.UtilRegistry;

import java.util.HashMap;
import java.util.Map;

public class PageLogUtils {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Shared mutable map with no synchronization. logEvent reads only its "from" entry.
	 */
	public static Map<String, String> defaultParams = new HashMap<>();

	public static void logEvent(String pageName, String action, String... params) {
		if (PatchProxy.proxy(new Object[]{pageName, action, params}, null, changeQuickRedirect, true, 55073, new Class[]{String.class, String.class, String[].class}, Void.TYPE).isSupported) {
			return;
		}
		// temp stays null outside the topic-detail case, so other pages log params unchanged.
		String[] temp = null;
		// 话题详情页在参数末尾追加 from
		if (!TextUtils.isEmpty(pageName) && pageName.equals("pageCommunityTopicDetail")) {
			if (params != null) {
				// Two extra slots hold the appended pair; for example, {"id","7"} becomes
				// {"id","7","from",value}. When params is null, nothing is appended.
				temp = new String[params.length + 2];
				System.arraycopy(params, 0, temp, 0, params.length);
				temp[params.length] = "from";
				PatchProxyResult proxy = PatchProxy.proxy(new Object[]{"from"}, null, changeQuickRedirect, true, 55072, new Class[]{String.class}, String.class);
				// A patch may supply the from value. Otherwise the entry in defaultParams is used,
				// which can be null.
				temp[params.length + 1] = proxy.isSupported ? (String) proxy.result : defaultParams.get("from");
			}
		}
		LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), pageName, action, temp != null ? temp : params);
	}

	/**
	 * 事件打点
	 *
	 * @param pageName 打点的页面名称
	 * @param action   当前打点的事件名称
	 * @param from     额外的跳转来源信息
	 * @param params   打点参数，键值成对
	 */
	public static void logEventWithSource(String pageName, String action, String from, String... params) {
		if (PatchProxy.proxy(new Object[]{pageName, action, from, params}, null, changeQuickRedirect, true, 55074, new Class[]{String.class, String.class, String.class, String[].class}, Void.TYPE).isSupported) {
			return;
		}
		// The event is skipped entirely when pageName or action is empty, or when params has odd
		// length; for example, ("k1","v1","k2") logs nothing.
		if (!(TextUtils.isEmpty(pageName) || TextUtils.isEmpty(action) || params.length % 2 != 0)) {
			HashMap<String, String> innerParams = new HashMap<>();
			// Null keys and values become empty strings, and a repeated key keeps its last value.
			for (int i = 0; i < params.length - 1; i += 2) {
				String paramName = params[i];
				String paramValue = params[i + 1];
				if (paramName == null) paramName = "";
				if (paramValue == null) paramValue = "";

				innerParams.put(paramName, paramValue);
			}
			// from is put last, so it overrides any "from" pair already present in params.
			innerParams.put("from", from);
			LegoClientLog.logWithParams(UtilRegistry.getAppUtil().getApplicationContext(),
				pageName, action, innerParams);
		}
	}

}
