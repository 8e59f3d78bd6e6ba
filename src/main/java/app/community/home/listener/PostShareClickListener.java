/*
 * Handles a tap on a post's share control. It passes the post's share info to
 * ShareHelper.shareCommunityInfo, then reports a postItemClick event of type share with the
 * one-based position. The NBS enter and exit calls bracket the handler, and a patch reported as
 * supported replaces it entirely.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import tracking.ShareHelper;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;

@NBSInstrumented
public class PostShareClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the post's handle data; the share info is read from it at click time, not when the
     * listener is built.
     */
    public final CyPostContentHandleVo handle;

    public final CyHomePostContentDelegate delegate;

    public final int position;

    public PostShareClickListener(CyHomePostContentDelegate delegate, CyPostContentHandleVo handle, int position) {
        this.delegate = delegate;
        this.handle = handle;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53212, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);;
        ShareHelper.shareCommunityInfo(handle.getShareInfo());
        // Reports position + 1, so the third item (position 2) is tracked as "3".
        delegate.trackEvent(delegate.pageName, "postItemClick", "type", "share", "position", String.valueOf((position + 1))) ;
        NBSActionInstrumentation.onClickEventExit();
    }

}
