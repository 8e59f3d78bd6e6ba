/*
 * Forwards a click on its view to submitLogisticsInfo on the LogisticsNumberFragment given to the
 * constructor.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

final class SubmitClickListener implements View.OnClickListener {
	final LogisticsNumberFragment owner;

	SubmitClickListener(final LogisticsNumberFragment fragment) {
		owner = fragment;
		// hackdex class reference
		Class<Hack> hack = Hack.class;
	}

	@Override
	public void onClick(View v) {
		owner.submitLogisticsInfo();
	}
}
