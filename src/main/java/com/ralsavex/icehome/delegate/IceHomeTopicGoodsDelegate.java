/*
 * Provides the home-feed list cell for a goods topic card. The list adapter asks isForViewType
 * whether an entry belongs here, calls onCreateViewHolder to inflate the cell, then calls
 * onBindViewHolder to fill it. An entry qualifies only when its item type is "7" and it carries a
 * goods topic card, which lets the bind step read the card's fields without a null check. Binding
 * registers exposure tracking, fills two text-and-picture pairs, and installs a click listener
 * that notifies the host, logs a trace event and routes to the card's jump URL. Every method first
 * lets PatchProxy answer in its place and runs its own body only when the proxy reports the call
 * unsupported.
 */
package com.ralsavex.icehome.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.icehome.HomeDelegateHost;
import com.ralsavex.icehome.vo.IceHomeGoodsTopicVo;
import com.ralsavex.icehome.vo.IceHomeItemVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class IceHomeTopicGoodsDelegate extends BaseIceHomeDelegate {
    /**
     * Shared by every PatchProxy.proxy call in this class; the integer passed alongside it differs
     * per method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public IceHomeTopicGoodsDelegate(HomeDelegateHost host) {
        super(host);
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 29835, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The adapter's list is expected to hold IceHomeItemVo entries; any other item type makes
        // this cast throw ClassCastException.
        return isTopicEligible((IceHomeItemVo) item, items, position);
    }

    public boolean isTopicEligible(@NonNull IceHomeItemVo item, @NonNull List<IceHomeItemVo> allData, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, allData, new Integer(position)}, this, changeQuickRedirect, false, 29829, new Class[]{IceHomeItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!isItemType(item, "7")) {
            return false;
        }
        // Both checks must pass, so a type "7" item with no goods topic card is not claimed here,
        // and binding can dereference the card.
        return hasGoodsTopicCard(item);
    }

    private boolean hasGoodsTopicCard(IceHomeItemVo item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 29830, new Class[]{IceHomeItemVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return item != null && item.getGoodsTopicCard() != null;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 29834, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Forwards to createViewHolder, which returns the concrete holder type that bindTopicGoods
        // casts to.
        return createViewHolder(parent);
    }

    @NonNull
    public TopicGoodsViewHolder createViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 29831, new Class[]{ViewGroup.class}, TopicGoodsViewHolder.class);
        if (result.isSupported) {
            return (TopicGoodsViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView adds the cell to the parent itself; the
        // parent is still passed so the layout's params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a2s, parent, false);
        return new TopicGoodsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, payloads, new Integer(position)}, this, changeQuickRedirect, false, 29833, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The holder must come from createViewHolder, since it is cast to TopicGoodsViewHolder.
        bindTopicGoods((IceHomeItemVo) item, (TopicGoodsViewHolder) holder, payloads, position);
    }

    public void bindTopicGoods(@NonNull IceHomeItemVo item, @NonNull TopicGoodsViewHolder holder, @NonNull List<Object> payloads, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, payloads, new Integer(position)}, this, changeQuickRedirect, false, 29832, new Class[]{IceHomeItemVo.class, TopicGoodsViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Ties exposure tracking of this cell to its adapter position and the item's info id; a
        // recycled view is rebound to the new values here.
        ExposureTracker.INSTANCE.bind(holder.itemView, Integer.valueOf(position), item.getInfoId());
        // Not null-checked, because isTopicEligible only accepts items whose card is present.
        final IceHomeGoodsTopicVo topicCard = item.getGoodsTopicCard();
        holder.topicTitle.setText(topicCard.getTopicTitle());
        holder.topicDesc.setText(topicCard.getTopicDesc());
        // Both pictures go through convertImageUrl with the same second argument, 0, before
        // loading.
        ImageUtils.setImageUrl(holder.topicPic,
                ImageUtils.convertImageUrl(topicCard.getTopicPic(), 0));
        holder.recommendDesc.setText(topicCard.getRecommendDesc());
        ImageUtils.setImageUrl(holder.recommendPic,
                ImageUtils.convertImageUrl(topicCard.getRecommendPic(), 0));
        // Each bind replaces the previous listener, so a recycled view always navigates for the
        // card it currently shows; the card and holder are captured here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29836, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The enter and exit calls bracket the click handling for instrumentation.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The host is notified before the trace and navigation run.
                IceHomeTopicGoodsDelegate.this.host.onPageStart();
                // After the first two arguments, the trace arguments are alternating key-value
                // pairs.
                HomeTrackUtils.trace("homeTab", "bottomTopicClick", "topicType",
                        "1", "title", topicCard.getTopicTitle(), "metric", topicCard.getMetric());
                // Navigation uses the cell's own context, taken from the holder captured at bind
                // time.
                RouterBuilder.fromUrl(topicCard.getJumpUrl()).navigate(holder.itemView.getContext());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Stores the bound item as the view tag, replaced on each bind like the listener.
        holder.itemView.setTag(item);
    }

    public static class TopicGoodsViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ZZSimpleDraweeView topicPic;
        private final ZZTextView topicTitle;
        private final ZZTextView topicDesc;
        private final ZZSimpleDraweeView recommendPic;
        private final ZZTextView recommendDesc;

        public TopicGoodsViewHolder(View itemView) {
            super(itemView);
            topicPic = itemView.findViewById(R.id.cj0);
            topicTitle = itemView.findViewById(R.id.dsp);
            topicDesc = itemView.findViewById(R.id.dbo);
            recommendPic = itemView.findViewById(R.id.cld);
            recommendDesc = itemView.findViewById(R.id.drs);
        }
    }
}
