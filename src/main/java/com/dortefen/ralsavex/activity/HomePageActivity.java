/*
 * Shows HomePageFragment as the whole content of the screen, passing it the bundle the launching
 * intent carried under "home_page_bundle".
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;

import com.dortefen.ralsavex.fragment.HomePageFragment;
import com.dortefen.ralsavex.framework.view.BaseActivity;

public class HomePageActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HomePageFragment homePageFragment = new HomePageFragment();
		// The fragment gets null arguments when the intent has no such extra.
		homePageFragment.setArguments(getIntent().getBundleExtra("home_page_bundle"));
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, homePageFragment).commit();
	}
}
