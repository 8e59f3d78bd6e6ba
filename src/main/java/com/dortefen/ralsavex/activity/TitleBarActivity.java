/*
 * Base activity that, after the superclass loads content, runs initExtra and then sets the title
 * bar text from getTitleText. It also binds the back button to onBackClick, which finishes the
 * activity by default.
 */
package com.dortefen.ralsavex.activity;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.swipeback.LoginGuardActivity;

/**
 * 页面带标题栏的基类
 *
 */
public class TitleBarActivity extends LoginGuardActivity {

	@Override
	protected void loadContent() {
		super.loadContent();

		// initExtra runs before initTitle, so an overridden getTitleText can use data that
		// initExtra sets.
		initExtra();
		initTitle();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.a4;
	}

	protected void initTitle() {
		// The layout must hold ek as a ZZTextView and also ej, or this setup fails.
		ZZTextView title = (ZZTextView) findViewById(R.id.ek);
		title.setText(getTitleText());

		findViewById(R.id.ej).setOnClickListener(new TitleBackClickListener(this));
	}

	protected void onBackClick(View v) {
		finish();
	}

	/**
	 * 标题
	 */
	public CharSequence getTitleText() {
		return getTitle();
	}

	/**
	 * 初始化除标题栏外的数据
	 */
	protected void initExtra() {

	}
}
