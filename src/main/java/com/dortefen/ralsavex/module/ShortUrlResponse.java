/*
 * Puts a URL on the system clipboard once the shortening call ends. It copies the short URL from a
 * successful reply, or the event's original URL when the reply is null, fails or errors. In each
 * of the three paths the clipboard is written before finish is called on the module.
 */
package com.dortefen.ralsavex.module;

import android.app.Activity;
import android.text.ClipboardManager;

import com.dortefen.ralsavex.event.UrlEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.LongToTinyValueVo;

class ShortUrlResponse extends ZZStringResponse {

	final ShortUrlModule shortUrlModule;
	final UrlEvent event;

	ShortUrlResponse(ShortUrlModule module, Class clazz, UrlEvent event) {
		super(clazz);
		this.shortUrlModule = module;
		this.event = event;
		// 引用热修复Hack类
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(Object dataObj) {
		handleShortUrl((LongToTinyValueVo) dataObj);
	}

	/**
	 * 处理短网址
	 */
	public void handleShortUrl(LongToTinyValueVo s) {
		ClipboardManager copy = (ClipboardManager) AppUtils.getContext()
				.getSystemService(Activity.CLIPBOARD_SERVICE);
		// Example: a reply holding a short link copies that link. A null reply copies the long URL
		// from the event instead.
		String content = s != null ? s.getUrl() : event.getUrl();
		copy.setText(content);
		shortUrlModule.finish(event);
	}

	@Override
	public void onFail(String errorJosn) {
		ClipboardManager copy = (ClipboardManager) AppUtils.getContext()
				.getSystemService(Activity.CLIPBOARD_SERVICE);
		copy.setText(event.getUrl());
		shortUrlModule.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		ClipboardManager copy = (ClipboardManager) AppUtils.getContext()
				.getSystemService(Activity.CLIPBOARD_SERVICE);
		copy.setText(event.getUrl());
		shortUrlModule.finish(event);
	}
}
