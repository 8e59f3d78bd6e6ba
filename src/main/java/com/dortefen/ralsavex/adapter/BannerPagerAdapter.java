/*
 * Serves a fixed list of prebuilt banner page views to a ViewPager. instantiateItem attaches the
 * page view itself, with a BannerClickListener that reports the page index through the listener
 * given to setListener, and destroyItem detaches it again. loadPage fills one page's image from a
 * URL.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
	
	private List<View> pages = new ArrayList<View>();

	private Context context;

    OnImageClickListener listener;
	
	public BannerPagerAdapter(Context paramContext, List<View> paramPages) {
		context = paramContext;
		pages = paramPages;
		Class<Hack> hack = Hack.class; // class reference only
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		// The page view itself is the key object returned from instantiateItem, so an identity
		// comparison is enough.
		return view == obj;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// A fresh click handler is set each time the page is attached, replacing any earlier one
		// on the same view.
		pages.get(position).setOnClickListener(new BannerClickListener(this, position));
		container.addView(pages.get(position));

		return pages.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return "";
	}

	public void setListener(OnImageClickListener paramL) {
		listener = paramL;
	}
	
	/**
	 * Finds the drawee view with id a_1 inside the page at that position and gives it the parsed
	 * URL. If memory runs out, the error is printed and DeviceInfo.collectGarbage is called
	 * instead of letting the error propagate.
	 */
	public void loadPage(int position, String url) {
		try {
			((SimpleDraweeView) pages.get(position).findViewById(R.id.a_1)).setImageURI(Uri.parse(url));
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			DeviceInfo.collectGarbage();
		}
	}
}
