package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.R;
import com.ralsavex.module.im.business.sysmsg.SystemMessageFragment;

/**
 * 系统消息列表页 (route core/sysMsgList/jump): hosts SystemMessageFragment for the group in the
 * "groupId" extra, with the "title" extra as the head bar's title.
 */
public class SystemMessageActivity extends MpwHeadBarBaseActivity {

	@Override
	public CharSequence getHeadBarTitle() {
		String title = getIntent() == null ? null : getIntent().getStringExtra("title");
		return title != null ? title : super.getHeadBarTitle();
	}

	@Override
	public void realOnCreate() {
		super.realOnCreate();
		SystemMessageFragment fragment = new SystemMessageFragment();
		// The router's extras (groupId, title) become the fragment's arguments, where its
		// @RouteParam fields are read from.
		fragment.setArguments(getIntent() == null ? null : getIntent().getExtras());
		getSupportFragmentManager().beginTransaction().replace(R.id.hh, fragment).commitAllowingStateLoss();
	}
}
