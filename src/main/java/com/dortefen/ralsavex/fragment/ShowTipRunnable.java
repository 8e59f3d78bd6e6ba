/*
 * When run while its LogisticsNumberFragment is still added, shows the tip popup anchored to the
 * scan button and stores it in tipPopup.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.hackdex.Hack;

final class ShowTipRunnable implements Runnable {
	final LogisticsNumberFragment owner;

	ShowTipRunnable(final LogisticsNumberFragment fragment) {
		owner = fragment;
		// hackdex class reference
		Class<Hack> hack = Hack.class;
	}

	@Override
	public void run() {
		if (owner.isAdded()) {
			owner.tipPopup = owner.showTipPopup(owner.scanButton);
		}
	}
}
