/*
 * Sends a tap on a recommended post item to the static
 * CyNewHomePostRecommendContentDelegate.jumpToPostDetail, passing the delegate, view, post and
 * stored position. The body matches RecommendPostContentClick, so any change to one likely belongs
 * in both.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentVo;

@NBSInstrumented
public class RecommendPostItemClick implements View.OnClickListener {
    /**
     * Robust patch hook; a supported PatchProxy result skips the whole click body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyNewHomePostRecommendContentDelegate delegate;
    public final CyPostContentVo vo;
    /**
     * Index captured when the listener is built and passed on unchanged to jumpToPostDetail.
     */
    public final int position;

    public RecommendPostItemClick(CyNewHomePostRecommendContentDelegate cyNewHomePostRecommendContentDelegate, CyPostContentVo cyPostContentVo, int i) {
        this.delegate = cyNewHomePostRecommendContentDelegate;
        this.vo = cyPostContentVo;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53449, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Enter and exit bracket the body for click instrumentation; keep new steps between them.
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        CyNewHomePostRecommendContentDelegate.jumpToPostDetail(this.delegate, view, this.vo, this.position);
        NBSActionInstrumentation.onClickEventExit();
    }
}
