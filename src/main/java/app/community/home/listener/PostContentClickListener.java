/*
 * Forwards a tap on a post-content view to the delegate's static handlePostContentClick, passing
 * the delegate, the clicked view, the post and the position captured at bind time. It adds only
 * the patch check and the click instrumentation around that call, and its body matches
 * PostContentItemClickListener, so both can sit on views of one post with the same behaviour.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentVo;

@NBSInstrumented
public class PostContentClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomePostContentDelegate delegate;
    public final CyPostContentVo vo;
    public final int position;

    public PostContentClickListener(CyHomePostContentDelegate delegate, CyPostContentVo vo, int position) {
        this.delegate = delegate;
        this.vo = vo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53220, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        com.ralsavex.autotrack.sdk.AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The position is the one captured at bind time, not the row's current adapter position,
        // so the listener has to be recreated when the row is rebound.
        CyHomePostContentDelegate.handlePostContentClick(this.delegate, v, vo, position);
        NBSActionInstrumentation.onClickEventExit();
    }
}
