/*
 * Handles a tap on a single live entry in the recommended-content list by handing the delegate,
 * the clicked view, the live item and the bound position to the delegate's static jumpToLive. This
 * class only wraps that call with the patch check and the click instrumentation enter and exit.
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
public class RecommendLiveClickListener implements View.OnClickListener{

    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyNewHomePostRecommendContentDelegate delegate;
    public final CySingleLiveVo vo;
    public final int position;


    public RecommendLiveClickListener(CyNewHomePostRecommendContentDelegate delegate, CySingleLiveVo vo, int position) {
        this.delegate = delegate;
        this.vo = vo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53429, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The position is fixed when the listener is built, so it reflects where the row sat at
        // bind time.
        CyNewHomePostRecommendContentDelegate.jumpToLive(this.delegate, v, vo, position);
        NBSActionInstrumentation.onClickEventExit();
    }
}
