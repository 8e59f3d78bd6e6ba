/*
 * Forwards a click on its view to selectCompany on the LogisticsNumberFragment given to the
 * constructor.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

final class CompanyClickListener implements View.OnClickListener {
	final LogisticsNumberFragment owner;

	CompanyClickListener(final LogisticsNumberFragment fragment) {
		owner = fragment;
		// hackdex class reference
		Class<Hack> hack = Hack.class;
	}

	@Override
	public void onClick(View v) {
		owner.selectCompany();
	}
}
