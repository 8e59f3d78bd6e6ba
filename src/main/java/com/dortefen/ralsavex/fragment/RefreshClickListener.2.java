package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.StringUtils;

/**
 * Reloads vouchers after a failed or unselected status reply.
 */
final class RefreshClickListener implements View.OnClickListener {
	final LogisticsNumberFragment owner;

	RefreshClickListener(final LogisticsNumberFragment fragment) {
		owner = fragment;
		// hackdex class reference
		Class<Hack> hack = Hack.class;
	}

	@Override
	public void onClick(View v) {
		// Reloads the chosen company's vouchers with auto-select, or the default list when none is
		// set. Both do nothing when shouldFetchVouchers is false.
		if (!StringUtils.isEmpty(owner.companyCode)) {
			owner.requestVouchers(owner.companyCode);
		} else {
			owner.requestDefaultVouchers();
		}
	}
}
