/*
 * Forwards a tap on a post module card to the static
 * CyHomePostContentDelegate.handlePostContentClick. It passes the delegate, the clicked view, the
 * module's post and the stored position.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentModuleVo;

@NBSInstrumented
public class PostModuleClick implements View.OnClickListener {
    /**
     * Robust patch hook; a supported PatchProxy result skips the whole click body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyHomePostContentDelegate delegate;
    /**
     * Index captured when the listener is built and passed on unchanged to the handler.
     */
    public final int position;
    public final CyPostContentModuleVo vo;

    public PostModuleClick(CyHomePostContentDelegate cyHomePostContentDelegate, CyPostContentModuleVo cyPostContentModuleVo, int i) {
        this.delegate = cyHomePostContentDelegate;
        this.vo = cyPostContentModuleVo;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53199, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit bracket the body for click instrumentation; keep new steps between them.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // getPost is read at click time, so the module's post at that moment is what gets handled.
        CyHomePostContentDelegate.handlePostContentClick(this.delegate, view, this.vo.getPost(), this.position);
        NBSActionInstrumentation.onClickEventExit();
    }
}
