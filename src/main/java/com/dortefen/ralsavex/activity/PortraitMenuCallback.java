/*
 * Menu callback for the profile portrait: position 0 opens TakePictureActivity with intent_type 1,
 * position 1 calls pickPhoto, and other positions and the two-argument callback do nothing.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;

import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class PortraitMenuCallback implements MenuModuleCallBack {
	final DetailProfileActivity activity;
	PortraitMenuCallback(DetailProfileActivity target) {
		activity = target;
	}
	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity) {
		if(menuCallbackEntity.getPosition() == 0) {
			Intent intent = new Intent(activity.getApplicationContext(), TakePictureActivity.class);
			// SavePictureTask reads type 1 and sets NEXT_STEP_TYPE to ACTION_DONE_GOTO_PERSONAL
			// before opening the edit screen.
			intent.putExtra("intent_type", 1);
			activity.startActivity(intent);
		} else if(menuCallbackEntity.getPosition() == 1) {
			activity.pickPhoto();
		}
	}

	@Override
	public void callback(MenuCallbackEntity menuCallbackEntity, int position) {

	}
}
