/*
 * A home-feed delegate that draws a vote-topic card: title, description and an AdapterViewFlipper
 * that cycles through the topic's posts. isForViewType accepts CyHomeFeedItemVo items whose module
 * matches "4009" and that carry a vote-topic module. onBindViewHolder fills the card through
 * BaseViewHolder's id-based helpers, installs touch and click listeners, and tracks a show event
 * once per item. onViewDetachedFromWindow stops the flipper when the card leaves the window. Each
 * method first defers to the Robust patch redirect when a patch handles the call.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.business.home.vo.CyHomeTopicVo;
import com.ralsavex.module.community.common.base.BaseViewHolder;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.ui.ids2.AnimatorRes;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.community.home.listener.BaseHomeListAdapter;
import app.community.home.listener.TopicCardAdapter;
import app.community.home.listener.TopicCardClickListener;
import app.community.home.listener.TopicCardTouchListener;

import java.util.List;

public class CyHomeTopicCardDelegate extends BaseHomeListAdapter {
	/**
	 * Robust hot-fix redirect; when a patch handles a call, that method returns the patched result
	 * and skips its body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/*点击进入详情 ICyHomeEnterDetail*/
	public ICyHomeEnterDetail enterDetail;

	/**
	 * The constructor stores the ICyHomeEnterDetail callback in a public field; the parameter is
	 * annotated non-null.
	 */
	public CyHomeTopicCardDelegate(@NonNull ICyHomeEnterDetail enterDetail) {
		this.enterDetail = enterDetail;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53362, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
		if (proxyResult.isSupported) {
			return (RecyclerView.ViewHolder) proxyResult.result;
		}
		PatchProxyResult holderResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53356, new Class[]{ViewGroup.class}, CyHomeTopicCardViewHolder.class);
		if (holderResult.isSupported) {
			return (CyHomeTopicCardViewHolder) holderResult.result;
		}
		// The item view is built by the base class's createItemView from the topic-card layout.
		return new CyHomeTopicCardViewHolder(createItemView(parent, PublishLayouts.item_home_feed_topic));
	}

	@Override
	public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 53363, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		// The cast is unchecked, so items routed here must be CyHomeFeedItemVo.
		CyHomeFeedItemVo itemVo = (CyHomeFeedItemVo) item;
		PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{itemVo, items, new Integer(position)}, this, changeQuickRedirect, false, 53355, new Class[]{CyHomeFeedItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
		if (typedResult.isSupported) {
			return (Boolean) typedResult.result;
		}
		// Both conditions must hold: the module type must match, and isTopicModuleExist must find
		// a non-null vote-topic module.
		return isModuleMatch(itemVo, "4009") &&
				(isTopicModuleExist(itemVo));
	}

	@Override
	public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List items, int position) {
		if (PatchProxy.proxy(new Object[]{item, viewHolder, items, new Integer(position)}, this, changeQuickRedirect, false, 53361, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		CyHomeFeedItemVo itemVo = (CyHomeFeedItemVo) item;
		CyHomeTopicCardViewHolder holder = (CyHomeTopicCardViewHolder) viewHolder;
		if (PatchProxy.proxy(new Object[]{itemVo, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 53357, new Class[]{CyHomeFeedItemVo.class, CyHomeTopicCardViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// An item without a topic module is not bound; isForViewType already rejects such items,
		// so this guards against the data changing between the type check and the bind.
		CyHomeTopicVo topicVO = itemVo.getVoteTopicModule();
		if (topicVO == null) {
			return;
		}
		holder.setText(ViewIds.tv_item_home_feed_topic_title, topicVO.getTopicTitle());
		holder.setText(ViewIds.tv_item_home_feed_topic_join, topicVO.getTopicDesc());
		List<CyHomeTopicVo.PostBean> mPostBeanList = topicVO.getPost();
		// The touch listener is installed on every bind, whether or not there are posts to flip
		// through.
		AdapterViewFlipper flipper = (AdapterViewFlipper) holder.getView(ViewIds.rec_item_home_feed_topic_comment);
		flipper.setOnTouchListener(new TopicCardTouchListener(this, holder));
		if (mPostBeanList != null && mPostBeanList.size() > 0) {
			flipper.setVisibility(View.VISIBLE);
			// Each bind creates a new TopicCardAdapter over the current posts, which replaces
			// whatever a recycled holder showed, and sets fade animations for switching between
			// them.
			TopicCardAdapter mTopicCardAdapter = new TopicCardAdapter(this, mPostBeanList);
			flipper.setAdapter(mTopicCardAdapter);
			flipper.setInAnimation(holder.itemView.getContext(), AnimatorRes.topic_fade_in);
			flipper.setOutAnimation(holder.itemView.getContext(), AnimatorRes.topic_fade_out);
		} else {
			flipper.setVisibility(View.GONE);
		}
		// The click listener covers the whole card and gets this delegate, the holder and the
		// topic.
		holder.itemView.setOnClickListener(new TopicCardClickListener(this, holder, topicVO));
		// The flag on the item is set before tracking, so the show event fires once per item
		// object even when scrolling rebinds the card many times.
		if (!topicVO.isReport()) {
			topicVO.setReport(true);
			trackEvent("pageCommunityHome", "communityVoteTopicCardShow");
		}
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
		if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 53359, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE).isSupported) {
			return;
		}
		// The instanceof check guards the cast so that only topic-card holders have their flipper
		// stopped.
		if (holder instanceof CyHomeTopicCardViewHolder) {
			AdapterViewFlipper flipper = (AdapterViewFlipper) ((CyHomeTopicCardViewHolder) holder).getView(ViewIds.rec_item_home_feed_topic_comment);
			flipper.stopFlipping();
		}
	}

	/**
	 * Returns true only when the item is non-null and has a vote-topic module.
	 */
	private boolean isTopicModuleExist(CyHomeFeedItemVo bean) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 53360, new Class[]{CyHomeFeedItemVo.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		return (bean != null && bean.getVoteTopicModule() != null);
	}

	/**
	 * The holder keeps no state of its own; views are reached by id through BaseViewHolder's
	 * getView and setText.
	 */
	public static class CyHomeTopicCardViewHolder extends BaseViewHolder {

		public CyHomeTopicCardViewHolder(@NonNull View view) {
			super(view);
		}
	}

	/**
	 * A plain holder, not a RecyclerView holder, that looks up the header image and comment text
	 * inside the view passed to it.
	 */
	public static class TopicCardHeaderHolder {
		public static ChangeQuickRedirect changeQuickRedirect;
		public View rootView;
		public ZZSimpleDraweeView headerImage;
		public ZZTextView commentText;

		public TopicCardHeaderHolder(View parent) {
			rootView = parent;
			headerImage = rootView.findViewById(ViewIds.img_item_item_home_feed_topic_header);
			commentText = rootView.findViewById(ViewIds.tv_item_item_home_feed_topic_comment);
		}

	}
}
