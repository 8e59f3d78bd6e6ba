/*
 * Reacts to a menu choice on a LogisticsFragment: only the entry at position 2 opens
 * LogisticsNumberActivity, passing the fragment's order, company and logistics fields as extras;
 * every other position and the indexed callback do nothing.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;

import com.dortefen.ralsavex.activity.LogisticsNumberActivity;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

final class LogisticsMenuCallback implements MenuModuleCallBack {
	final LogisticsFragment fragment;
	
	LogisticsMenuCallback(final LogisticsFragment f) {
		fragment = f;
		// hackdex class reference
		Class<Hack> hack = Hack.class;
	}

	@Override
	public void callback(final MenuCallbackEntity entity) {
		if (entity.getPosition() == 2) {
			Intent jump = new Intent(fragment.getContext(), LogisticsNumberActivity.class);
			jump.putExtra("key_for_order_id", fragment.orderId);
			jump.putExtra("key_for_company", fragment.companyCode);
			// logisticsType goes under the "key_for_number" key, the same key OrderRefundFragment
			// fills with a logistics number.
			jump.putExtra("key_for_number", fragment.logisticsType);
			jump.putExtra("key_for_company_name", fragment.companyName);
			fragment.startActivity(jump);
		}
	}

	@Override
	public void callback(final MenuCallbackEntity entity, final int pos) {
	}
}
