/*
 * Handles a network error for a hot-word, history or clear-history request. It marks the event
 * with position -1 and no hot words, then finishes it through the owning SearchWordHandler.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.event.SearchWordsEvent;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DebugLog;

class SearchWordErrorListener implements Response.ErrorListener {
	final SearchWordHandler owner;
	final SearchWordsEvent event;

	SearchWordErrorListener(SearchWordHandler searchWordHandler, SearchWordsEvent event) {
		this.owner = searchWordHandler;
		this.event = event;
		Class<Hack> hackClass = Hack.class;
	}


	@Override
	public void onErrorResponse(VolleyError error) {
		DebugLog.log("热词或历史：" + error.toString());
		event.setPosition(-1);
		event.setHotWords(null);
		owner.finish(event);
	}



}
