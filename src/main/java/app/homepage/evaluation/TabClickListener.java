/*
 * Switches the home-page container's view pager, with an animated scroll, to the tab whose header
 * view was tapped, reading the page index from that view's tag.
 */
package app.homepage.evaluation;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.fragment.homepage.HpViewPagerContainerFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

@NBSInstrumented
public class TabClickListener implements View.OnClickListener {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Container whose viewPager is moved on every click.
	 */
	public final HpViewPagerContainerFragment fragment;

	public TabClickListener(HpViewPagerContainerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16170, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// Each tab view must carry an Integer tag: a missing tag fails when it is unboxed, and a
		// tag of any other type fails the cast.
		int position = (int) v.getTag();
		fragment.viewPager.setCurrentItem(position, true);
		NBSActionInstrumentation.onClickEventExit();

	}
}
