/*
 * Turns the outcome of the hint request into a SearchHintVo on the event and then calls the
 * owner's finish. A null result, a fail code and a network error all produce the same default
 * hint, built from two string resources. On each of these paths the event gets a non-null hint.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.search.SearchHintEvent;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.search.SearchHintVo;

class SearchHintResponse extends ZZStringResponse {
	final SearchHintHandler owner;
	final SearchHintEvent event;

	SearchHintResponse(SearchHintHandler searchHintHandler, Class class1, SearchHintEvent event) {
		super(class1);
		this.owner = searchHintHandler;
		this.event = event;
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onSuccess(Object result) {
		// The raw ZZStringResponse type passes an Object, so the result is cast. The handler
		// passes SearchHintVo.class, and that is the type this cast expects.
		SearchHintResponse.this.handleHint((SearchHintVo) result);
	}

	public void handleHint(SearchHintVo hint) {
		if (hint == null) {
			hint = new SearchHintVo();
			// The default input name comes from resource jt and the user name from ju, the same
			// pair used in onFail and onError.
			hint.setInputName(AppUtils.getString3(R.string.jt));
			hint.setUserName(AppUtils.getString3(R.string.ju));
		}
		event.setHint(hint);
		owner.finish(event);
	}

	@Override
	public void onFail(String errorCode) {
		SearchHintVo hint = new SearchHintVo();
		hint.setInputName(AppUtils.getString3(R.string.jt));
		hint.setUserName(AppUtils.getString3(R.string.ju));

		event.setHint(hint);
		owner.finish(event);
	}

	@Override
	public void onError(VolleyError error) {
		SearchHintVo hint = new SearchHintVo();
		hint.setInputName(AppUtils.getString3(R.string.jt));
		hint.setUserName(AppUtils.getString3(R.string.ju));

		event.setHint(hint);
		owner.finish(event);
	}


}
