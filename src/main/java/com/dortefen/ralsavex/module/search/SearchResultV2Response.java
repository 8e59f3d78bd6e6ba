/*
 * Completes a SearchResultEvent for the searches that reply with one SearchResultVoV2 object,
 * copying its fields onto the event before calling finish. A null result, a fail code and a
 * network error finish the event unchanged.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.event.search.SearchResultEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.search.SearchResultVoV2;

import java.util.ArrayList;

class SearchResultV2Response extends ZZStringResponse {
	final SearchHandler owner;
	final SearchResultEvent event;

	SearchResultV2Response(SearchHandler searchHandler, Class class1, SearchResultEvent event) {
		super(class1);
		this.owner = searchHandler;
		this.event = event;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(Object result) {
		// The raw response type passes an Object; the handler passes SearchResultVoV2.class, so
		// the cast matches.
		SearchResultV2Response.this.handleResultsV2((SearchResultVoV2) result);
	}

	public void handleResultsV2(SearchResultVoV2 result) {
		if (result == null) {
			owner.finish(event);
		}else {
			// The fields do not map name for name: type goes to count, url to keyword, zenneNexId
			// to resultCateId and needRecommend to resultType.
			event.setCount(result.type);
			event.setKeyword(result.url);
			if (result.infos == null) {
				// A missing infos list becomes an empty one, so a non-null result gives the event
				// non-null results.
				result.infos =  new ArrayList<>(0);
			}
			event.setResults(result.infos);
			event.setZone(result.zoneinfo);
			event.searchParamIds = result.searchParamIds;
			event.searchBrandId = result.searchBrandId;
			event.resultCateId = result.zenneNexId;
			event.resultType = result.needRecommend;
			event.correctWordVo = result.searchTip;
			owner.finish(event);
		}
	}

	@Override
	public void onFail(String errorCode) {
		owner.finish(event);
	}

	@Override
	public void onError(VolleyError exception) {
		owner.finish(event);
	}


}
