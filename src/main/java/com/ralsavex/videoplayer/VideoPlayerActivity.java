/*
 * Shows a full-screen video player fragment on a black window that keeps the screen on. It passes
 * the intent's videoUrl and coverUrl to VideoPlayerFragment.newInstance, then sets all intent
 * extras as the fragment's arguments. The overrides turn off the base activity's slide-back,
 * navigation bar and immersive status bar handling.
 */
package com.ralsavex.videoplayer;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;

public class VideoPlayerActivity extends BaseActivity {

	private String videoUrl;
	BaseFragment videoFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
		videoUrl = getIntent().getStringExtra("videoUrl");
		String coverUrl = getIntent().getStringExtra("coverUrl");
		if (videoFragment == null) {
			videoFragment = VideoPlayerFragment.newInstance(videoUrl, coverUrl);
		}
		// Any extras beyond the two URLs reach the fragment too.
		videoFragment.setArguments(getIntent().getExtras());
		// commitAllowingStateLoss lets the commit go ahead even after the state has been saved.
		getSupportFragmentManager().beginTransaction()
				.replace(android.R.id.content, videoFragment)
				.commitAllowingStateLoss();
	}

	@Override
	public boolean needSlideBack() {
		return false;
	}

	protected boolean isNavigationBarEnabled() {
		return false;
	}

	@Override
	public boolean isNeedImmersionStatusBar() {
		return false;
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void onResume() {
        super.onResume();
	}
}
