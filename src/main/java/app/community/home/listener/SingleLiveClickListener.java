/*
 * Forwards a tap on a single live-stream card to the delegate's static jumpToLive. It passes the
 * delegate, the tapped view, the live data and the position, so what a live tap does is decided in
 * that method. NBS enter and exit bracket the call.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import com.ralsavex.module.community.business.home.vo.CySingleLiveVo;

@NBSInstrumented
public class SingleLiveClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final CySingleLiveVo live;

    public final int position;

    public final CyNewHomePostRecommendContentDelegate delegate;

    public SingleLiveClickListener(CyNewHomePostRecommendContentDelegate delegate, CySingleLiveVo live, int position) {
        this.delegate = delegate;
        this.live = live;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53453, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);;
        // Position is passed as stored, zero-based; no + 1 is applied here, unlike the listeners
        // that track events themselves.
        CyNewHomePostRecommendContentDelegate.jumpToLive(delegate, v, live, position);
        NBSActionInstrumentation.onClickEventExit();
    }

}
