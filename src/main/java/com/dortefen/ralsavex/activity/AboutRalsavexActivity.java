/*
 * Shows the about screen by setting layout R.layout.a7 and placing an AboutRalsavexFragment in
 * container R.id.b_t.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.AboutRalsavexFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.wormhole.Wormhole;

public class AboutRalsavexActivity extends TempBaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (Wormhole.check(750712051)) {
			Wormhole.hook("6ef5121a51c0aab7701d96fa8ebfcdc3", savedInstanceState);
		}

		super.onCreate(savedInstanceState);
		setContentView(R.layout.a7);

		// Adds the fragment only on first creation, because after recreation the fragment manager
		// restores the earlier one.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.b_t, new AboutRalsavexFragment()).commit();
		}
	}
}
