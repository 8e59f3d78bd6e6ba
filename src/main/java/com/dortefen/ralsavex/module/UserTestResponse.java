package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.event.TextResultEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;

class UserTestResponse extends ZZStringResponse {
	final UserTestLoader loader;
	final TextResultEvent event;

	UserTestResponse(UserTestLoader loader, Class<?> clazz, TextResultEvent event) {
		super(clazz);
		this.loader = loader;
		this.event = event;
	}

	@Override
	public void onSuccess(Object data) {
		deliverUserTest((TextHolder) data);
	}

	public void deliverUserTest(TextHolder holder) {
		event.setResult(holder == null ? null : holder.text);
		event.setStatus(1);
		event.callBackToMainThread();
		loader.endExecute();
	}

	@Override
	public void onFail(String msg) {
		event.setResult(null);
		event.setStatus(-1);
		event.callBackToMainThread();
		loader.endExecute();
	}

	@Override
	public void onError(VolleyError error) {
		event.setResult(null);
		event.setStatus(-2);
		event.callBackToMainThread();
		loader.endExecute();
	}

}
