/*
 * Click handler that posts a new NoopEvent through EventManager, and does nothing once the
 * fragment is no longer attached to an activity.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.event.NoopEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;

class OrderDetailClickListener2 implements View.OnClickListener {
	final OrderDetailFragment fragment;

	OrderDetailClickListener2(OrderDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		if (fragment.getActivity() == null) {
			return;
		}
		NoopEvent event = new NoopEvent();
		EventManager.postEvent(event);
	}
}
