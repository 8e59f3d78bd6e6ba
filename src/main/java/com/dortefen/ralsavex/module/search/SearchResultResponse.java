/*
 * Completes a SearchResultEvent for the status 2 search, whose reply is an array of
 * SearchResultVo. Results are set only when the array is non-empty. For a null or empty array, a
 * fail code or a network error, the event is finished with whatever results it already held.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.event.search.SearchResultEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

import java.util.ArrayList;
import java.util.Arrays;

class SearchResultResponse extends ZZStringResponse<SearchResultVo[]> {
	final SearchHandler owner;
	final SearchResultEvent event;

	SearchResultResponse(SearchHandler searchHandler, Class class1, SearchResultEvent event) {
		super(class1);
		this.owner = searchHandler;
		this.event = event;
		Class<Hack> hackClass = Hack.class;
	}
	@Override
	public void onSuccess(SearchResultVo[] result) {
		SearchResultResponse.this.handleResults(result);
	}

	public void handleResults(SearchResultVo[] result) {
		if (result != null && result.length != 0) {
			DebugLog.log("搜索结果_onSuccess：" + result.length);
			// Arrays.asList is a fixed-size view, so it is copied into an ArrayList before being
			// stored.
			event.setResults(new ArrayList<SearchResultVo>(Arrays.asList(result)));
			owner.finish(event);			
		}else {
			DebugLog.log("搜索结果_onSuccess：null");
			owner.finish(event);	
		}
	}

	@Override
	public void onFail(String message) {
		owner.finish(event);		
	}

	@Override
	public void onError(VolleyError exception) {
		owner.finish(event);		
	}

}
