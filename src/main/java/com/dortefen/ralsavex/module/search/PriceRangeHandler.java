/*
 * Requests price ranges from the getPriceRange endpoint for a PriceRangeEvent and leaves
 * completion to PriceRangeResponse. It also builds a fallback list from an integer array resource.
 * The response uses that list whenever the server gives no usable data.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.search.PriceRangeEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.search.PriceRangeVo;

import java.util.ArrayList;

public class PriceRangeHandler extends BaseModule {
	public PriceRangeHandler() {
		Class<Hack> hackClass = Hack.class;
	}

	public void onEventBackgroundThread(PriceRangeEvent event) {
		if (!isFree) {
			return;
		}
		startExecute(event);
		// mUrl is an inherited field and is set again on every call, before the request is built.
		mUrl = NetworkConfig.transferUrl + "getPriceRange";
		ZZStringRequest request = ZZStringRequest.getRequest(mUrl, null, new PriceRangeResponse(this, PriceRangeVo[].class, event), null, null);
		// With caching enabled, Volley may answer a repeated request from its cache.
		request.setShouldCache(true);
		Volley.newRequestQueue().add(request);
	}

	/**
	 * Builds one PriceRangeVo per array entry, setting only maxprice. A resource array of four
	 * values yields four entries, and a null array yields an empty list. The capacity of 6 only
	 * sizes the list at the start.
	 */
	final ArrayList<PriceRangeVo> defaultPriceRanges() {
		int[] priceRangeArr = AppUtils.appContext.getResources().getIntArray(R.array.c);
		ArrayList<PriceRangeVo> list = new ArrayList<>(6);

		int length = priceRangeArr == null ? 0 : priceRangeArr.length;
		PriceRangeVo vo = null;
		for (int i = 0; i < length; i++) {
			vo = new PriceRangeVo();
			vo.maxprice = priceRangeArr[i];
			list.add(vo);
		}
		return list;

	}
}
