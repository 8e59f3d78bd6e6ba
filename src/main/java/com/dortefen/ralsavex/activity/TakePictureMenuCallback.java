/*
 * Callback for the take-picture menu: the single-argument callback finishes the activity, while
 * the overload that also receives an index does nothing, so only the single-argument path has any
 * effect.
 */
package com.dortefen.ralsavex.activity;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class TakePictureMenuCallback implements MenuModuleCallBack {

	final TakePictureActivity takePictureActivity;
	
	TakePictureMenuCallback(TakePictureActivity activity) {
		this.takePictureActivity = activity;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void callback(MenuCallbackEntity entity, int index) {}

	@Override
	public void callback(MenuCallbackEntity entity) {
		takePictureActivity.finish();
	}

}
