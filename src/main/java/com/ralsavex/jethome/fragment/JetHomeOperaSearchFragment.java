/*
 * Inflates a single-item section from layout a1o and, when views are set up, forces its root to
 * the lg dimension's height. After the base handling of any fragment event it sets the inherited
 * hasBanners flag to true, whatever the event or arguments.
 */
package com.ralsavex.jethome.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.ralsavex.neko.parent.ParentFragment;

public class JetHomeOperaSearchFragment extends JetHomeBaseChildSingleFragment {
	
	/**
	 * Static hook checked by each PatchProxy.proxy call; a supported result replaces the method
	 * body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	
	@Override
	public void initSizes() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33380, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.initSizes();
		setItemCount(1);
	}
	
	@Override
	public View createContentView(ViewGroup container) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 33381, new Class[]{ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		// Inflating against the container without attaching still gives the root layout params,
		// which setupViews relies on when it sets the height.
		return LayoutInflater.from(container.getContext()).inflate(R.layout.a1o, container, false);
	}
	
	@Override
	public void onFragmentEvent(ParentFragment fromFragment, int event, Object... args) {
		if (PatchProxy.proxy(new Object[]{fromFragment, new Integer(event), args}, this, changeQuickRedirect, false, 33382, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
			return;
		}
		super.onFragmentEvent(fromFragment, event, args);
		// Set after the super call, so the flag ends up true whatever the base handling did; event
		// and args are not read here.
		hasBanners = true;
	}
	
	@Override
	public void setupViews(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 33383, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		super.setupViews(view);
		// The height comes from the lg dimension regardless of content.
		view.getLayoutParams().height = (int) DimenUtils.getDimension(R.dimen.lg);
	}
}
