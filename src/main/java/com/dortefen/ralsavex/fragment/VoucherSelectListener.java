/*
 * Applies a voucher choice from the list given at construction to a LogisticsNumberFragment: a
 * checked voucher sets its red envelope id, company code and shown company name, and an unchecked
 * one clears the red envelope id.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.adapter.OnVoucherSelectedListener;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.DeliverVoucherVo;

import java.util.List;

final class VoucherSelectListener implements OnVoucherSelectedListener {
	final LogisticsNumberFragment owner;
	final List vouchers;

	VoucherSelectListener(final LogisticsNumberFragment fragment, final List list) {
		owner = fragment;
		vouchers = list;
		// hackdex class reference
		Class<Hack> hack = Hack.class;
	}

	@Override
	public void onSelected(int pos) {
		// The raw list is cast per element, so pos must index a DeliverVoucherVo in it.
		DeliverVoucherVo vo = (DeliverVoucherVo) vouchers.get(pos);
		if (vo.isChecked()) {
			owner.redEnvelopeId = vo.getRedEnvelopeId();
			owner.companyCode = vo.getCompanyId();
			owner.companyNameView.setText(vo.getCompanyName());
		} else {
			owner.clearRedEnvelopeId();
		}
	}
}
