/*
 * Supplies search filter configuration to a PriceRangeEvent by requesting getfilterconfig and
 * storing the parsed SearchFilterVo on event.vo. On a network error or a failed response it builds
 * a SearchFilterVo whose priceRange comes from a local string array resource, so the event gets a
 * vo on those paths as well. Each callback calls finish(event) once. The request is marked
 * cacheable before it is queued.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.search.PriceRangeEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import app.search.model.PriceFilter;
import com.dortefen.ralsavex.vo.search.SearchFilterVo;

import java.util.ArrayList;

/**
 * 价格区间
 */
public class PriceRangeModule extends BaseModule {
	
	/**
	 * Builds one PriceFilter per string in R.array.zz_price_range, in resource order; 6 is only
	 * the initial capacity, so a resource with more or fewer entries still works.
	 */
	private  ArrayList<PriceFilter> productRange() {
		if (Wormhole.check(1483231758)) {Wormhole.hook("8f22711aee0893e30cc23f44793feaff");}
		String[] price = AppUtils.context.getResources().getStringArray(R.array.zz_price_range);
		ArrayList<PriceFilter> priceRanges = new ArrayList<>(6);
		for (String aPrice : price) {
			priceRanges.add(new PriceFilter(aPrice));
		}
		return priceRanges;
	}

	public void onEventBackgroundThread(final PriceRangeEvent event) {
		if (Wormhole.check(-186636077)) {Wormhole.hook("50d1fc54c97e0501e0ba36852928755e");}
		if (!isFree) {
			return;
		}
		startExecute(event);
		RequestQueue requestQueue = event.getRequestQueue();
		if (null == requestQueue) {
			requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
		}
		// mUrl is not declared here, so it is a field inherited from BaseModule and is overwritten
		// on each event.
		mUrl = Config.SERVER_URL + "getfilterconfig";
		ZZStringRequest request = ZZStringRequest.getRequest(mUrl, null,
				new ZZStringResponse<SearchFilterVo>(SearchFilterVo.class) {
					@Override
					public void onSuccess(SearchFilterVo searchFilterVo) {
						handleSearchFilter(searchFilterVo);
					}

					public void handleSearchFilter(SearchFilterVo searchFilterVo) {
						if (Wormhole.check(-1519607718)) {Wormhole.hook("71be493446467974ee51c2a317c64431");}
						event.vo = searchFilterVo;
						finish(event);
					}

					@Override
					public void onError(VolleyError error) {
						if (Wormhole.check(-1915563211)) {Wormhole.hook("52beee6f8996615f153aeb0193e72045");}
						SearchFilterVo vo = new SearchFilterVo();
						// Only priceRange is filled in this fallback vo; its other fields keep
						// whatever SearchFilterVo's constructor gives them.
						vo.priceRange=productRange();
						event.vo = vo;
						finish(event);
					}

					@Override
					public void onFail(String jsonString) {
						if (Wormhole.check(-1109532099)) {Wormhole.hook("53482645c3fabafa7ca4f99dc07a1185");}
						// Same fallback as onError, so a failed response and a network error look
						// identical to the event's receiver.
						SearchFilterVo vo = new SearchFilterVo();
						vo.priceRange=productRange();
						event.vo = vo;
						finish(event);
					}
		});
		request.setShouldCache(true);
		requestQueue.add(request);

	}
}
