/*
 * Forwards a tap on a recommended post's content area to the recommend delegate's static
 * jumpToLive method. It passes the delegate, the view, the live info and the adapter position
 * captured at construction.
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
public class RecommendPostContentClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyNewHomePostRecommendContentDelegate delegate;
    public final CySingleLiveVo vo;
    public final int position;

    public RecommendPostContentClickListener(CyNewHomePostRecommendContentDelegate delegate, CySingleLiveVo vo, int position) {
        this.delegate = delegate;
        this.vo = vo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53430, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // RecommendPostItemClickListener makes this same call, so content taps and item taps get
        // the same jumpToLive handling. Only the PatchProxy id differs between the two listeners.
        CyNewHomePostRecommendContentDelegate.jumpToLive(delegate, v, vo, position);
        NBSActionInstrumentation.onClickEventExit();
    }
}
