/*
 * Handles a tap on the vote card's detail entry. It routes to the vote's jump URL through the
 * delegate's routeTo using the card's item-view context, then tells the delegate's enter-detail
 * listener. Unlike VoteCardClickListener it sends no tracking event of its own.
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
public class VoteCardDetailClickListener implements View.OnClickListener{

    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomeVoteCardDelegate delegate;
    public final CyHomeVoteCardDelegate.CyHomeVoteCardViewHolder holder;
    public final CyHomeVoteVo vo;

    public VoteCardDetailClickListener(CyHomeVoteCardDelegate delegate, CyHomeVoteCardDelegate.CyHomeVoteCardViewHolder holder, CyHomeVoteVo vo) {
        this.delegate = delegate;
        this.holder = holder;
        this.vo = vo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53386, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The context is taken from the card's item view, so this works the same whichever child
        // view the listener is attached to.
        this.delegate.routeTo(holder.itemView.getContext(), vo.getJumpUrl());
        // enterDetail is called with no null check, so it must be non-null whenever this listener
        // is attached.
        this.delegate.enterDetail.onEnterDetail();
        NBSActionInstrumentation.onClickEventExit();
    }
}
