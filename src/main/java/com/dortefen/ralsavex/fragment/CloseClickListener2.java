/*
 * Click handler that finishes the activity hosting the given fragment.
 */
package com.dortefen.ralsavex.fragment;

import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class CloseClickListener2 implements View.OnClickListener {

	final LogisticsCompanyFragment fragment;
	CloseClickListener2(LogisticsCompanyFragment fragment) {
		this.fragment = fragment;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onClick(View v) {
		FragmentActivity activity = fragment.getActivity();
		// A detached fragment has no activity, so the click then does nothing.
		if(activity != null) {
			activity.finish();
		}
	}

}
