/*
 * Forwards a click on the B2C service banner to the fragment's presenter as a banner click. The
 * body runs only when the Robust patch proxy reports that no patch handled the call, and the
 * presenter call sits between paired instrumentation enter and exit calls, after the auto-track
 * hook.
 */
package app.publish.spider.banner;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.publish.spider.childfragment.b2cservicebanner.B2CServiceBannerFragment;

/**
 * B2C服务横幅的点击事件
 */
public final class B2CBannerClickListener implements View.OnClickListener{

	public final B2CServiceBannerFragment fragment;

	public B2CBannerClickListener(B2CServiceBannerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		B2CServiceBannerFragment obj = fragment;
		// The proxy receives both the fragment and the view as a static-style call, so an
		// installed patch can replace the whole click.
		if (!PatchProxy.proxy(new Object[]{obj,view}, null, B2CServiceBannerFragment.changeQuickRedirect, true, 82038, new Class[]{B2CServiceBannerFragment.class,View.class}, Void.TYPE).isSupported) {
			NBSActionInstrumentation.onClickEventEnter(view);
			AutoTrackClick.INSTANCE.autoTrackOnClick(view);
			obj.getPresenter().bannerClick();
			NBSActionInstrumentation.onClickEventExit();
		}
	}
}
