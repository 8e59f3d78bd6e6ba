/*
 * RequestFilter that matches every request; BaseActivity.onDestroy passes it to cancelAll so all
 * of that activity's queued requests are cancelled.
 */
package com.dortefen.ralsavex.framework.swipeback;

import com.android.volley.Request;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue.RequestFilter;

class AcceptAllFilter implements RequestFilter {

	final BaseActivity activity;

	AcceptAllFilter(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean apply(Request<?> request) {
		return true;
	}

}
