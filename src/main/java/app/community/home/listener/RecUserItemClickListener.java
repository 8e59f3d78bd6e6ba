/*
 * Handles a tap on a card in the recommended-user list. It opens the user's route from the jump
 * URL on the tapped view's context and reports a userItemClick event of type personHome with the
 * one-based position. NBS enter and exit bracket the handler, and a supported patch skips it.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import app.router.RouteHelper;
import com.ralsavex.module.community.business.home.adapter.CyHomeFollowUserRecDelegate;
import com.ralsavex.module.community.business.home.vo.CyPostContentUserVo;

@NBSInstrumented
public class RecUserItemClickListener implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyPostContentUserVo user;

    public final CyHomeFollowUserRecDelegate delegate;

    public final int position;

    public RecUserItemClickListener(CyHomeFollowUserRecDelegate delegate, CyPostContentUserVo user, int position) {
        this.delegate = delegate;
        this.user = user;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53042, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);;
        RouteHelper.parseRouteBusFromString(user.getJumpUrl()).navigate(v.getContext());
        // The event name here is userItemClick, unlike the post listeners' postItemClick, while
        // the type personHome is the same. Position 4 is reported as "5".
        delegate.trackEvent(delegate.pageName, "userItemClick", "type", "personHome", "position", String.valueOf((position + 1))) ;
        NBSActionInstrumentation.onClickEventExit();
    }
}
