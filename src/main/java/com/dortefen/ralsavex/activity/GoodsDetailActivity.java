/*
 * Hosts one GoodsDetailFragment in the window's content area and passes back presses and keyboard
 * hiding on to it. onCreate reuses the fragment the fragment manager restored after recreation, or
 * else adds a new one carrying the intent extras; onDestroy removes it again. dispatchTouchEvent
 * checks each ACTION_DOWN against the bounds of the focused EditText's parent. When the touch
 * lands outside them, it asks the fragment to hide the keyboard and consumes the event instead of
 * delivering it.
 */
package com.dortefen.ralsavex.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dortefen.ralsavex.fragment.GoodsDetailFragment;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * 作废
 */
@Deprecated
public class GoodsDetailActivity extends com.dortefen.ralsavex.framework.b.LegacyBaseActivity {

	/**
	 * Set in onCreate and cleared in onDestroy; dispatchTouchEvent and onBackPressed both read it.
	 */
	private GoodsDetailFragment fragment;

	public GoodsDetailActivity() {
		Class<Hack> c = Hack.class;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After recreation the fragment manager has already put the old fragment back into
		// android.R.id.content, so looking it up here avoids adding a second copy on top.
		if (savedInstanceState != null) {
			fragment = (GoodsDetailFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
		}
		if (fragment == null) {
			fragment = new GoodsDetailFragment();
			fragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		}
	}

	@Override
	public void onDestroy() {
		if (fragment != null && fragment.isAdded()) {
			// commitAllowingStateLoss is used because onDestroy can run after state has been
			// saved, when a plain commit would throw IllegalStateException.
			getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
			fragment = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean result;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isTouchOutsideView(v, event)) {
				fragment.hideKeyboard();
				result = true;
			} else {
				result = super.dispatchTouchEvent(event);
			}
		} else if (getWindow().superDispatchTouchEvent(event)) {
			result = true;
		} else {
			result = super.onTouchEvent(event);
		}
		return result;
	}

	/**
	 * Returns true only when v is an EditText and the touch lies outside its parent's rectangle in
	 * the window; null or any other focused view gives false. Example: a parent at (0,200) sized
	 * 1080x150 spans y 200 to 350, so a touch at y 400 returns true. The comparisons are strict,
	 * so a touch exactly on an edge counts as outside.
	 */
	public boolean isTouchOutsideView(View v, MotionEvent event) {
		if (v != null && (v instanceof EditText)) {
			int[] location = { 0, 0 };
			ViewGroup parent = (ViewGroup) v.getParent();
			parent.getLocationInWindow(location);
			int x = location[0];
			int y = location[1];
			int bottom = y + parent.getHeight();
			int right = x + parent.getWidth();
			if (event.getX() > x && event.getX() < right && event.getY() > y
					&& event.getY() < bottom) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		// While a fragment exists, back handling is left entirely to fragment.back().
		if (fragment != null) {
			fragment.back();
		} else {
			superOnBackPressed();
		}
	}
	
	/**
	 * Runs the default back handling, printing any exception it throws instead of letting it
	 * propagate; it is public so code outside the activity can reach the default behavior.
	 */
	public void superOnBackPressed() {
		try {
			super.onBackPressed();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
