/*
 * Shows the apply-for-service help screen by placing one ApplyServiceHelpFragment, tagged
 * "applyService", in the activity's content view.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.fragment.ApplyServiceHelpFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.wormhole.Wormhole;

/**
 * 申请服务帮助页面
 */
public class ApplyServiceHelpActivity extends TempBaseActivity {

	private ApplyServiceHelpFragment helpFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (Wormhole.check(370795937)) {
			Wormhole.hook("9364f2827f3aa78c524a4c619b18bace", savedInstanceState);
		}

		super.onCreate(savedInstanceState);
		helpFragment = (ApplyServiceHelpFragment) getSupportFragmentManager().findFragmentByTag("applyService");
		// A fragment found by tag was restored with the activity, so a new one is committed only
		// when none exists, which keeps a single instance.
		if (helpFragment == null) {
			helpFragment = new ApplyServiceHelpFragment();
			getSupportFragmentManager().beginTransaction().replace(android.R.id.content, helpFragment, "applyService").commitAllowingStateLoss();
		}
	}

}
