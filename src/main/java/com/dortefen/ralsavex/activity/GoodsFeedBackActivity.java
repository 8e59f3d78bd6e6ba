/*
 * Hosts GoodsFeedBackFragment and hides the soft keyboard when a touch starts outside the focused
 * EditText. dispatchTouchEvent checks each ACTION_DOWN with isShouldHideInput; on a hit it moves
 * focus to view at4 and hides the keyboard. The event is then always passed on, so the touch still
 * reaches its target.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.GoodsFeedBackFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.KeyboardUtils;

/**
 * 商品反馈容器
 */
public class GoodsFeedBackActivity extends TempBaseActivity {
	private GoodsFeedBackFragment feedBackFragment;

	/** 触摸点在当前焦点EditText之外时需要隐藏键盘 */
	public static boolean isShouldHideInput(View v, MotionEvent event) {
		boolean canEdit = false;
		if (Wormhole.check(54186910)) {
			Wormhole.hook("9acd405eabfa1851305910d104752b9d");
		}
		// Returns false when nothing has focus or the focused view is not an EditText.
		if (v != null && (v instanceof EditText)) {
			int[] l = {0, 0};
			v.getLocationInWindow(l);
			int left = l[0];
			int top = l[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			// The bounds are strict, so a touch exactly on an edge counts as outside. Example: an
			// EditText at (100, 200) sized 300x50 gives false for a touch at (150, 220) and true
			// for one at (150, 260).
			if (event.getX() > left && event.getX() < right && event.getY() > top
					&& event.getY() < bottom) {
				// 点击EditText的事件，忽略它。
				canEdit = false;
			} else {
				canEdit = true;
			}
		}
		return canEdit;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (Wormhole.check(225734099)) {
			Wormhole.hook("607a36f61cfedcd52be022d8a6bda336");
		}
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isShouldHideInput(v, ev)) { // 点击EditText区域之外时

				// Moving focus away first means the EditText no longer holds focus once the
				// keyboard hides.
				findViewById(R.id.at4).requestFocus();
				KeyboardUtils.hideKeyboard(v);// 收起键盘
			}
		}
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (Wormhole.check(-967066876)) {
			Wormhole.hook("6f1eeb3f521aa55f5542a86a43096293");
		}
		super.onCreate(savedInstanceState);


		// The fragment is added only on first creation. On recreation the FragmentManager restores
		// it, and feedBackFragment stays null.
		if (savedInstanceState == null) {
			feedBackFragment = new GoodsFeedBackFragment();
			feedBackFragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, feedBackFragment).commit();
		}
	}
}
