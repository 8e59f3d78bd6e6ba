/*
 * Reports the outcome of the switch update by setting the event's enabled flag and then calling
 * owner.finish.
 */
package com.dortefen.ralsavex.module.setting;

import com.dortefen.ralsavex.event.feedback.ToggleEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;

class NotifySwitchResponse extends ZZStringResponse<Object> {

	final NotifySwitchModule owner;
	final ToggleEvent event;

	NotifySwitchResponse(NotifySwitchModule owner, Class aClass, ToggleEvent e) {
		super(aClass);
		this.owner = owner;
		event = e;
	}

	@Override
	public void onSuccess(Object obj) {
		// Enabled is true only when the request succeeds; it reflects the outcome of the request,
		// not the switch value that was sent.
		event.setEnabled(true);
		owner.finish(event);
	}

	@Override
	public void onFail(String reason) {
		event.setEnabled(false);
		owner.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		event.setEnabled(false);
		owner.finish(event);
	}
}
