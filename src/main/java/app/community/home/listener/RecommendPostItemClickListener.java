/*
 * Forwards a tap on a recommended post item to the recommend delegate's static jumpToLive method.
 * It passes the delegate, the view, the live info and the adapter position fixed when the listener
 * was built.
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
public class RecommendPostItemClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyNewHomePostRecommendContentDelegate delegate;
    public final CySingleLiveVo vo;
    public final int position;

    public RecommendPostItemClickListener(CyNewHomePostRecommendContentDelegate delegate, CySingleLiveVo vo, int position) {
        this.delegate = delegate;
        this.vo = vo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53431, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Item taps here and content taps through RecommendPostContentClickListener both reach
        // jumpToLive with the same kinds of arguments. Changes to how live jumping behaves belong
        // in jumpToLive rather than in either listener.
        CyNewHomePostRecommendContentDelegate.jumpToLive(delegate, v, vo, position);
        NBSActionInstrumentation.onClickEventExit();
    }
}
