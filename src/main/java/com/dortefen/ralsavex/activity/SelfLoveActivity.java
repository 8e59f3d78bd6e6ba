/*
 * Shows a SelfLoveFragment directly in android.R.id.content, with no layout of its own.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.fragment.SelfLoveFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class SelfLoveActivity extends TempBaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (WormholeHelper.isHooked(415434136)) {
			WormholeHelper.onHooked("5bdb24f81a8f3a29e46475e17a06b5d0");
		}
		super.onCreate(savedInstanceState);
		// Added only on a fresh start; after recreation the fragment manager restores the existing
		// fragment, and adding another would stack a second copy.
		if(savedInstanceState==null){
			SelfLoveFragment fragment=new SelfLoveFragment();
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		}
	

	}

}
