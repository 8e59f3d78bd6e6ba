/*
 * Handles a tap on the topic entry of a vote card, using the CyHomeTopicCardDelegate given at
 * construction for each step. It routes to the topic's jump URL, notifies the delegate's
 * enter-detail callback and reports a vote-topic card click.
 */
package app.community.home.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.adapter.CyHomeTopicCardDelegate;
import com.ralsavex.module.community.business.home.vo.CyHomeTopicVo;

/**
 * 投票卡片专题话题入口点击监听器
 * 使用场景：投票卡片专题话题点击跳转
 */
@NBSInstrumented
public class TopicCardClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyHomeTopicCardDelegate topicCardDelegate;
    /**
     * The item view of this holder supplies the context used for routing.
     */
    public final CyHomeTopicCardDelegate.CyHomeTopicCardViewHolder topicCardHolder;
    public final CyHomeTopicVo topicVo;

    public TopicCardClickListener(CyHomeTopicCardDelegate cyHomeTopicCardDelegate, CyHomeTopicCardDelegate.CyHomeTopicCardViewHolder cyHomeTopicCardViewHolder, CyHomeTopicVo cyHomeTopicVo) {
        this.topicCardDelegate = cyHomeTopicCardDelegate;
        this.topicCardHolder = cyHomeTopicCardViewHolder;
        this.topicVo = cyHomeTopicVo;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53369, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // The context comes from the holder's item view, not from the tapped view.
        topicCardDelegate.routeTo(topicCardHolder.itemView.getContext(), topicVo.getJumpUrl());
        // enterDetail is called without a null check, so the delegate must have it set before any
        // tap arrives.
        topicCardDelegate.enterDetail.onEnterDetail();
        topicCardDelegate.trackEvent("pageCommunityHome", "communityVoteTopicCardClick");
        NBSActionInstrumentation.onClickEventExit();
    }
}
