/*
 * Handles the blocked-user reply: on success it puts the parsed MaskUserVo[] on the event, and on
 * success, failure and error alike it calls owner.finish with the event.
 */
package com.dortefen.ralsavex.module.setting;

import com.dortefen.ralsavex.event.feedback.MaskUserListEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.vo.setting.MaskUserVo;

class BlockListResponse extends ZZStringResponse<MaskUserVo[]> {

	final BlockListModule owner;
	final MaskUserListEvent event;

	BlockListResponse(BlockListModule owner, Class aClass, MaskUserListEvent e) {
		super(aClass);
		this.owner = owner;
		event = e;
	}

	@Override
	public void onSuccess(MaskUserVo[] obj) {
		handleResult(obj);
	}

	public void handleResult(MaskUserVo[] obj) {
		// The array is stored as received, null included, with no copy into a list.
		event.setMaskUsers(obj);

		owner.finish(event);
	}

	@Override
	public void onFail(String reason) {
		owner.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		owner.finish(event);
	}
}
