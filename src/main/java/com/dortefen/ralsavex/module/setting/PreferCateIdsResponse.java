/*
 * Handles the reply to a category-id request for a TagListEvent: on success the String[] becomes
 * the event's tag list, and on success, failure or error owner.finish is called with the event.
 */
package com.dortefen.ralsavex.module.setting;

import com.dortefen.ralsavex.event.feedback.TagListEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;

class PreferCateIdsResponse extends ZZStringResponse<String[]> {

	final PreferCateIdsModule owner;
	final TagListEvent event;

	PreferCateIdsResponse(PreferCateIdsModule owner, Class aClass, TagListEvent e) {
		super(aClass);
		this.owner = owner;
		event = e;
	}

	@Override
	public void onSuccess(String[] obj) {
		handleResult(obj);
	}

	public void handleResult(String[] obj) {
		// Null stays null; a non-null array becomes a growable ArrayList copy of its elements.
		event.setTags(obj == null ? null : new ArrayList(Arrays.asList(obj)));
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
