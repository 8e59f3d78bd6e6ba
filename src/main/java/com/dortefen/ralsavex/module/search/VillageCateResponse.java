/*
 * Completes a CateListEvent from the category request. Only a non-empty array replaces the event's
 * cates, copied into an ArrayList. A null or empty array, a fail code or a network error finish
 * the event without touching cates.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.search.CateListEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.ArrayList;
import java.util.Arrays;

class VillageCateResponse  extends ZZStringResponse<CateInfo[]> {
	final VillageCateHandler owner;
	final CateListEvent event;

	VillageCateResponse(VillageCateHandler villageCateHandler, Class class1, CateListEvent event) {
		super(class1);
		this.owner = villageCateHandler;
		this.event = event;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(CateInfo[] rslt) {
		VillageCateResponse.this.handleCateInfos(rslt);
	}

	public void handleCateInfos(CateInfo[] rslt) {
		// flag is true for a null array or one of length 0; only otherwise are the results stored.
		boolean flag = rslt == null || rslt.length <= 0;

		if (!flag) {
			this.event.cates = new ArrayList(Arrays.asList(rslt));
		}
		owner.finish(event);
	}

	@Override
	public void onFail(String message) {
		owner.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		owner.finish(event);
	}
}
