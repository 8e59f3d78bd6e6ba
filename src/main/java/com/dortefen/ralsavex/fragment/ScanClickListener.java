/*
 * Forwards a click on its view to startCapturePage on the LogisticsNumberFragment given to the
 * constructor.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

final class ScanClickListener implements View.OnClickListener {
	final LogisticsNumberFragment owner;

	ScanClickListener(final LogisticsNumberFragment fragment) {
		owner = fragment;
		// hackdex class reference
		Class<Hack> hack = Hack.class;
	}

	@Override
	public void onClick(View v) {
		owner.startCapturePage();
	}
}
