/*
 * Hosts FriendPrivacySettingFragment in a head-bar screen. initContentFragment runs the base setup
 * and then places the fragment in container hz. getHeadBarTitle supplies the title from string s5,
 * and onClick closes the screen.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.FriendPrivacySettingFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ResourceUtils;

public class FriendPrivacySettingActivity extends MpwHeadBarBaseActivity {

	@Override
	public void onClick(View v) {
		if (Wormhole.check(-396644782)) {
			Wormhole.hook("ab71ce403ea646b8e23b584c010fc437");
		}
		// Only the view with id jy reacts. Clicks on any other view do nothing.
		switch (v.getId()) {
		case R.id.jy:
			finish();
			break;
		}
	}

	@Override
	public void initContentFragment() {
		if (Wormhole.check(1893417951)) {
			Wormhole.hook("172f0bca52ea9ece1db825b3853783a6");
		}
		super.initContentFragment();
		// commitAllowingStateLoss lets the transaction go through even after state has been saved,
		// so the change may not survive a restore.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.hz, new FriendPrivacySettingFragment())
				.commitAllowingStateLoss();
	}

	@Override
	public CharSequence getHeadBarTitle() {
		if (Wormhole.check(-1629601413)) {
			Wormhole.hook("90221a7a9f8364b6f2a1e3f7f9a48f23");
		}
		return ResourceUtils.getString(R.string.s5);
	}
}
