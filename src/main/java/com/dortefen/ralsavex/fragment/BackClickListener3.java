/*
 * Click handler for the agreement page's back control that finishes the host activity.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class BackClickListener3 implements View.OnClickListener{
	final AgreementFragment owner;

	BackClickListener3(AgreementFragment agreementFragment){
		this.owner = agreementFragment;
		// touches the Hack class
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public void onClick(View view) {
		// The check skips clicks that arrive after the fragment is detached, when getActivity
		// would return null.
		if(owner.isAdded()){
			this.owner.getActivity().finish();
		}
	}
}
