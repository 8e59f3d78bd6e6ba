/*
 * Click handler for one banner page. It keeps the adapter and the page position it was built for.
 * On a click it enters the click instrumentation and runs auto-tracking, then passes the position
 * to the banner's item-click listener if one is set, and finally exits the instrumentation.
 */
package app.banner.widget;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.fragment.myself.v4.banner.Banner;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class BannerItemClickListener implements View.OnClickListener {
    public final Banner.InnerPagerAdapter pagerAdapter;
    public final int position;

    public BannerItemClickListener(Banner.InnerPagerAdapter pagerAdapter, int position) {
        this.pagerAdapter = pagerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Banner.InnerPagerAdapter inner = this.pagerAdapter;
        int position = this.position;
        // The redirect check is keyed to the adapter and its redirect field, not to this listener.
        // A handled redirect replaces the whole body, including the tracking calls.
        if (PatchProxy.proxy(new Object[]{new Integer(position), view}, inner, Banner.InnerPagerAdapter.changeQuickRedirect, false, 20990, new Class[]{int.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        Banner.OnBannerItemClickListener mBannerOnItemClickListener = inner.banner.mBannerOnItemClickListener;
        // With no listener set, the click is still tracked and the exit hook still runs, but no
        // item callback fires.
        if (mBannerOnItemClickListener != null)
            mBannerOnItemClickListener.onItemClick(position);
        NBSActionInstrumentation.onClickEventExit();
    }
}
