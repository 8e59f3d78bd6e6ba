/*
 * Pairs a presenter started from a Bundle with a view exposing its BaseActivity; setView links
 * them.
 */
package com.dortefen.ralsavex.media.studio.contract;

import android.os.Bundle;

import com.ralsavex.base.page.BaseActivity;

public interface IMultiMediaStudioContract {
	interface Presenter {
		void onStart(Bundle bundle);

		void setView(View view);
	}

	interface View {
		BaseActivity getBaseActivity();
	}
}
