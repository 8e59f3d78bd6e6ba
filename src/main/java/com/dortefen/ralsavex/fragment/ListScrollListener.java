/*
 * Drives the friend-circle title bar as the list scrolls. While the header is near the top, it
 * fades in the backgrounds and blends the title, back icon and all-friends button colours from
 * white toward 0xff43474c in step with how much header is hidden. Past the sixth item it shows the
 * back-to-top bar.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.widget.AbsListView;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.log.Logger;

class ListScrollListener implements AbsListView.OnScrollListener {

	final FriendCircleFragment owner;
	
	ListScrollListener(FriendCircleFragment outer){
		owner = outer;
		Class<Hack> hackClass = Hack.class;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// 滚动时的动画效果
		if (firstVisibleItem <= 1 && totalItemCount > 1) {// 头部
			// getTop is zero or negative once the header scrolls up, so abs is the hidden fraction
			// of the header. For a 400 px header at top -100, abs is 0.25 and alpha is
			// Math.round(63.75) = 64.
			float abs = Math.abs((Math.min(owner.headerView.getTop(), 0) * 1.0f)
					/ owner.headerView.getHeight());
			// Clamping keeps abs within 0..1 when the header has moved up further than its own
			// height.
			if (abs < 0) {
				abs = 0;
			} else if (abs > 1) {
				abs = 1;
			}
			int alpha = Math.round(255 * abs);
			Logger.debug(owner.TAG, "abs = " + abs + " , alpha = " + alpha);
			int tempBgColor = ColorUtils.setAlphaComponent(
					0xffffffff, alpha);
			owner.emptyLayout.setBackgroundColor(tempBgColor);
			int loadingTempBgColor = ColorUtils
					.setAlphaComponent(
							0xffebeae8,
									alpha);
			owner.loadingView.setBackgroundColor(loadingTempBgColor);
			int around = ColorUtils.blendARGB(
					0xffffffff,
					0xff43474c, abs);
			// Below 0.3 the title stays hidden, so it appears only once nearly a third of the
			// header is gone.
			if (abs < 0.3) {
				owner.titleText.setVisibility(View.INVISIBLE);
			} else {
				owner.titleText.setVisibility(View.VISIBLE);
				owner.titleText.setTextColor(around);
			}
			Drawable drawable = owner.backButton.getDrawable();
			if (drawable != null) {
				drawable.setColorFilter(around, PorterDuff.Mode.MULTIPLY);
			}
			owner.allFriendsButton.setTextColor(around);
		} else if (firstVisibleItem == 2) {
			owner.emptyLayout.setBackgroundColor(0xffffffff);
		}
		// 是否显示回顶bar
		if (firstVisibleItem > 6) {
			// The bar is shown from item 7 onward and hidden again at item 6 or above.
			owner.setBottomBarVisible(true);
		} else {
			owner.setBottomBarVisible(false);
		}
	}
}
