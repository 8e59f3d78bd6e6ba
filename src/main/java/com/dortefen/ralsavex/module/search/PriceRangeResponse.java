/*
 * Completes a PriceRangeEvent from the outcome of the price range request. Each path sets
 * priceRanges and then calls the owner's finish: data, null data, a fail code or a network error.
 * The list is either the server's array copied into an ArrayList or the handler's resource
 * defaults.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.event.search.PriceRangeEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.search.PriceRangeVo;

import java.util.ArrayList;
import java.util.Arrays;

class PriceRangeResponse extends ZZStringResponse<PriceRangeVo[]> {
	final PriceRangeHandler owner;
	final PriceRangeEvent event;

	PriceRangeResponse(PriceRangeHandler priceRangeHandler, Class clazz, PriceRangeEvent event) {
		super(clazz);
		this.owner = priceRangeHandler;
		this.event = event;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(PriceRangeVo[] priceRanges) {
		PriceRangeResponse.this.handleResponse(priceRanges);

	}
	public void handleResponse(PriceRangeVo[] priceRanges) {
		if (priceRanges != null) {
			// Arrays.asList gives a fixed-size view, so it is copied into a growable ArrayList.
			event.priceRanges = new ArrayList<PriceRangeVo>(Arrays.asList(priceRanges));
			owner.finish(event);
		} else {
			event.priceRanges = owner.defaultPriceRanges();
			owner.finish(event);
		}
	}

	@Override
	public void onFail(String errorCode) {
		event.priceRanges = owner.defaultPriceRanges();
		owner.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		event.priceRanges = owner.defaultPriceRanges();
		owner.finish(event);
	}
}
