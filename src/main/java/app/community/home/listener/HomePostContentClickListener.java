/*
 * Forwards a tap on a home post's video content to the content delegate's static onVideoClick. It
 * passes the delegate, the tapped view, the video info and the adapter position that were captured
 * when the listener was built. The listener itself adds only the PatchProxy check and the click
 * instrumentation around that call.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostVideoInfoVo;

@NBSInstrumented
public class HomePostContentClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyHomePostContentDelegate delegate;
    public final CyPostVideoInfoVo vo;
    public final int position;

    public HomePostContentClickListener(CyHomePostContentDelegate delegate, CyPostVideoInfoVo vo, int position) {
        this.delegate = delegate;
        this.vo = vo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53223, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The delegate is passed explicitly because onVideoClick is static. The position is fixed
        // at construction, so an item that moves needs a new listener to report its new position.
        CyHomePostContentDelegate.onVideoClick(delegate, v, vo, position);
        NBSActionInstrumentation.onClickEventExit();
    }
}
