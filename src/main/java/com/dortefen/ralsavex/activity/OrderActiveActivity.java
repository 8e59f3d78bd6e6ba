/*
 * Fills the activity's root content area with a WebViewFragment built from the launching intent.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.fragment.WebViewFragment;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;

/**
 * 活动页面
 *
 */
public class OrderActiveActivity extends BaseActivity {

	/* (non-Javadoc)
	 * @see com.dortefen.ralsavex.framework.swipeback.BaseActivity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Only on first creation; on recreation the fragment manager restores the existing
		// fragment, and replacing again would build a fresh one from the intent.
		if (savedInstanceState == null) {
			// android.R.id.content is the window's root content view, so no layout is inflated.
			getSupportFragmentManager().beginTransaction()
			.replace(android.R.id.content, WebViewFragment.newInstance(getIntent())).commit();
		}
	}

	
}
