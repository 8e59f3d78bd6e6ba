/*
 * MVP contract for the multi-media studio: the presenter receives its view through setView and is
 * started with the launch Bundle through onStart.
 */
package com.dortefen.ralsavex.media.studiov3.activity;

import android.os.Bundle;

import com.ralsavex.base.page.BaseActivity;

public interface IXxMultiMediaStudioContract {
	interface View {
		BaseActivity getBaseActivity();

		void commit();

		void clickBottomTab(int index);
	}

	interface Presenter {

		void setView(IXxMultiMediaStudioContract.View view);

		void onStart(Bundle bundle);
	}
}
