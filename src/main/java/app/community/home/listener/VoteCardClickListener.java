/*
 * Handles a tap on the vote card body. It routes to the vote's jump URL through the delegate's
 * routeTo using the bound holder's context, notifies the delegate's enter-detail listener, then
 * reports a vote-card event under the home page name. It shares its routing with
 * VoteCardDetailClickListener and differs by sending that event.
 */
package app.community.home.listener;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomeVoteCardDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeVoteVo;

@NBSInstrumented
public class VoteCardClickListener implements View.OnClickListener{

    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomeVoteCardDelegate delegate;
    public final CyHomeVoteCardDelegate.CyHomeVoteCardViewHolder holder;
    public final CyHomeVoteVo vo;

    public VoteCardClickListener(CyHomeVoteCardDelegate delegate, CyHomeVoteCardDelegate.CyHomeVoteCardViewHolder holder, CyHomeVoteVo vo) {
        this.delegate = delegate;
        this.holder = holder;
        this.vo = vo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53385, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The context comes from the holder's item view rather than the clicked view, so any child
        // view of the card can carry this listener.
        this.delegate.routeTo(this.holder.itemView.getContext(), this.vo.getJumpUrl());
        // No null check here, so the delegate's enterDetail must be set before the card can be
        // tapped.
        this.delegate.enterDetail.onEnterDetail();
        this.delegate.trackEvent("pageCommunityHome", "communtiyVoteCardInfo");
        NBSActionInstrumentation.onClickEventExit();
    }
}
