/*
 * Shows the contacts list by running the base class's head-bar content setup and then placing a
 * new ContactsListFragmentBravo in the container R.id.hh.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.R;
import com.ralsavex.module.im.business.contacts.bravo.ContactsListFragmentBravo;
import com.ralsavex.wormhole.Wormhole;

/**
 * 联系人列表页
 */
public class ContactsListActivity extends MpwHeadBarBaseActivity{
	@Override
	public void initContentFragment() {
		if (Wormhole.isHooked(-1679444939)) {
			Wormhole.dispatch("bed2ef080e052d272ecaacb9c714727e");
		}
		super.initContentFragment();
		// commitAllowingStateLoss lets the replace go through even after the activity state has
		// been saved, though the change may then be lost on restore.
		getSupportFragmentManager().beginTransaction().replace(R.id.hh, new ContactsListFragmentBravo()).commitAllowingStateLoss();
	}
}
