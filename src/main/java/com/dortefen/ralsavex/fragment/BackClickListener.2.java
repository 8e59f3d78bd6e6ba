package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

final class BackClickListener implements View.OnClickListener {
	final LogisticsNumberFragment owner;

	BackClickListener(final LogisticsNumberFragment fragment) {
		owner = fragment;
		// hackdex class reference
		Class<Hack> hack = Hack.class;
	}

	@Override
	public void onClick(View v) {
		// getActivity is null once the fragment is detached.
		if (owner.isAdded()) {
			owner.getActivity().finish();
		}
	}
}
