/*
 * Supplies the two pages of the inner information pager inside the live room. Page 0 is the view
 * that viewFactory builds for the activity, and page 1 is an empty View. Each page fills the
 * container, is added to it when instantiated and is removed when destroyed. The page key is the
 * View itself, so isViewFromObject compares by identity.
 */
package com.ralsavex.module.live.liveroom;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;

import com.ralsavex.module.live.liveroom.view.ILiveFacadeView;

/**
 * 直播间信息页adapter，第0页由viewFactory创建，第1页为空白页
 */
public class LiveInfoPagerAdapter extends PagerAdapter {

	/**
	 * Passed to each PatchProxy.proxy call here; when a call reports isSupported, the patched
	 * result is used and the method body is skipped.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	public ILiveFacadeView viewFactory;
	public BaseActivity activity;

	public LiveInfoPagerAdapter(ILiveFacadeView viewFactory, BaseActivity activity) {
		this.viewFactory = viewFactory;
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Fixed at two, so instantiateItem only ever sees positions 0 and 1.
		return 2;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 58977, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
			return;
		}
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		return view == o;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 58976, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
		if (result.isSupported) {
			return result.result;
		}
		View view;
		if (position == 0) {
			// A new view is requested from viewFactory every time page 0 is instantiated again.
			view = viewFactory.onCreateView(activity);
		} else {
			view = new View(activity);
		}
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		container.addView(view);
		return view;
	}

}
