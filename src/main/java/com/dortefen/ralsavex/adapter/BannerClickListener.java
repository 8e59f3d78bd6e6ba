/*
 * Click handler for one banner page that reports its page index to the pager's image-click
 * listener.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.dortefen.ralsavex.hackdex.Hack;

class BannerClickListener implements View.OnClickListener {

	final BannerPagerAdapter pager;
	final int position;
	
	BannerClickListener(BannerPagerAdapter paramPager, int paramPosition) {
		pager = paramPager;
		position = paramPosition;
		Class<Hack> hack = Hack.class; // class reference only
	}

	@Override
	public void onClick(View v) {
		if (pager.listener != null) {
			pager.listener.onImageClick(position);
		}
	}
}
