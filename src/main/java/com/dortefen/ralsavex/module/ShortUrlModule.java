/*
 * Shortens a URL for each UrlEvent, while isFree is set, by sending it as the single "url"
 * parameter to the longToTiny endpoint under the secure transfer URL. The reply, parsed as
 * LongToTinyValueVo, goes to ShortUrlResponse. That response copies the short URL, or failing that
 * the original one, to the clipboard and then calls finish.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.UrlEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.LongToTinyValueVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 类说明：长转短Module
 * 
 */
public class ShortUrlModule extends EventModule {
	/**
	 * This value is built once at class initialisation, so any later change to
	 * NetworkConfig.secureTransferUrl is not seen here.
	 */
	private static final String longToTinyUrl = NetworkConfig.secureTransferUrl
			+ "longToTiny";

	static {
		// 引用热修复Hack类
		Class<Hack> hackClass = Hack.class;
	}

	public ShortUrlModule() {
		// 引用热修复Hack类
		Class<Hack> hackClass = Hack.class;
	}

	public void onEventBackgroundThread(UrlEvent event) {
		if (isFree) {
			startExecute(event);
			RequestQueue queue = event.getRequestQueue();
			if (queue == null) {
				queue = Volley.newRequestQueue(AppUtils.getContext());
			}

			Map<String, String> params = buildParams(event);
			queue.add(ZZStringRequest.getRequest(longToTinyUrl, params,
					new ShortUrlResponse(this, LongToTinyValueVo.class, event),
					queue, null));
		}
	}

	private Map<String, String> buildParams(UrlEvent event) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("url", event.getUrl());
		return params;
	}
}
