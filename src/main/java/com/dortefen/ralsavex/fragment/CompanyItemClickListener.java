/*
 * Handles a tap on a list row. It stores the row's value in a static field on the fragment,
 * finishes the hosting activity, and posts an event carrying three of the value's fields through
 * the event manager.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.dortefen.ralsavex.event.logistics.LogisticsFormEvent;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.hackdex.Hack;

class CompanyItemClickListener implements AdapterView.OnItemClickListener {
	
	final LogisticsCompanyFragment fragment;
	CompanyItemClickListener(LogisticsCompanyFragment fragment) {
		this.fragment = fragment;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The value is stored before the isAdded check, so it changes even when the fragment is
		// detached and nothing is posted.
		LogisticsCompanyFragment.itemValue = fragment.mAdapter.items.get(position).getVo();
		if(fragment.isAdded()) {
			if(LogisticsCompanyFragment.itemValue != null) {
				fragment.getActivity().finish();
				LogisticsFormEvent event = new LogisticsFormEvent();
				event.setCode(LogisticsCompanyFragment.itemValue.getN());
				event.setRemark(LogisticsCompanyFragment.itemValue.getC());
				event.setNote(LogisticsCompanyFragment.itemValue.getL());
				EventManager.postEvent(event);
			}
		}
	}

}
