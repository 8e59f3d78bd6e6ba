/*
 * Sends a tap on a post item to the delegate's static handlePostContentClick with the delegate,
 * the clicked view, the post and the position captured at bind time. Apart from its patch-proxy
 * call it matches PostContentClickListener line for line, so shared post-click behaviour is
 * changed in handlePostContentClick, which serves both.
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
public class PostContentItemClickListener implements View.OnClickListener{

    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomePostContentDelegate delegate;
    public final CyPostContentVo vo;
    public final int position;

    public PostContentItemClickListener(CyHomePostContentDelegate delegate, CyPostContentVo vo, int position) {
        this.delegate = delegate;
        this.vo = vo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A supported patch result replaces the whole method, including the instrumentation enter
        // and exit calls.
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53221, new Class[]{View.class}, Void.TYPE).isSupported){
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        CyHomePostContentDelegate.handlePostContentClick(this.delegate, v, vo, position);
        NBSActionInstrumentation.onClickEventExit();
    }
}
