/*
 * Shows the square page's topic-category row: isForViewType claims recommend items of the square
 * topic-category module type, and assembleView fills the row's nested horizontal RecyclerView with
 * one card per category, or hides parts of the row when data is absent. The nested list keeps one
 * InnerTopicCateCardAdapter per holder, created on the first bind together with an item decoration
 * that spaces the cards; later binds only hand it the new list. Each card shows a title and icon,
 * and a tap opens the category's jump URL and reports a click through the enclosing delegate's
 * trackEvent. Every method first defers to PatchProxy.proxy and returns early when its result is
 * supported.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyTopicCateItemVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;
import app.community.home.listener.BaseHomeListAdapter;
import app.router.RouteHelper;

import java.util.List;

/**
 * Description: 话题分类
 */

public class CyHomeSquareTopicCateDelegate extends BaseHomeListAdapter {

    /**
     * Static redirect handle shared by all methods of this delegate, checked before each body
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 话题项间距
     */
    public int itemSpacing = UtilRegistry.getMathUtil().dp2px(8F);

    /**
     * 列表与屏幕边间距
     */
    public int edgeSpacing = UtilRegistry.getMathUtil().dp2px(12F);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53336, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        // The row is inflated against the parent to get its layout params but is not attached,
        // because RecyclerView adds the view itself.
        return new HotTopicDelegateViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_adapter_delegate_square_topic_cate, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, items, position}, this, changeQuickRedirect, false, 53337, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The item must be a CyHomeRecommendItemVo, or the cast throws; no config check happens
        // here, so an item without category config is still accepted when its module matches, and
        // assembleView then hides it.
        return isModuleMatch((CyHomeRecommendItemVo) item, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_SQUARE_TOPIC_CATE);
    }

    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder vh, @NonNull List items, int p) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, vh, items, p}, this, changeQuickRedirect, false, 53335, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        CyHomeRecommendItemVo topicItemVo = (CyHomeRecommendItemVo) item;
        HotTopicDelegateViewHolder hotTopicDelegateViewHolder = (HotTopicDelegateViewHolder) vh;
        assembleView(topicItemVo, hotTopicDelegateViewHolder, items, p);
    }


    private void assembleView(CyHomeRecommendItemVo topicItemVo, HotTopicDelegateViewHolder hotTopicDelegateViewHolder, List items, int p) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{topicItemVo, hotTopicDelegateViewHolder, items, p}, this, changeQuickRedirect, false, 53334, new Class[]{CyHomeRecommendItemVo.class, HotTopicDelegateViewHolder.class, List.class, Integer.TYPE}, Void.TYPE);
        if (proxyResult.isSupported) return;

        if (hotTopicDelegateViewHolder == null) return;

        // Without the item or its category config, the whole row is hidden and nothing else is
        // bound.
        if (topicItemVo == null || topicItemVo.getTopicCateConfig() == null) {
            hotTopicDelegateViewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        // Visibility is reset on every bind because a recycled holder may have been hidden by an
        // earlier bind with incomplete data.
        hotTopicDelegateViewHolder.itemView.setVisibility(View.VISIBLE);

        List<CyTopicCateItemVo> topicCateList = topicItemVo.getTopicCateConfig().getTopicCateList();
        // An empty or null category list hides only the nested list; the row itself stays visible.
        if (UtilRegistry.getCollectionUtil().isEmpty(topicCateList)) {
            hotTopicDelegateViewHolder.rvTopicCateContainer.setVisibility(View.GONE);
        } else {
            hotTopicDelegateViewHolder.rvTopicCateContainer.setVisibility(View.VISIBLE);
            hotTopicDelegateViewHolder.rvTopicCateContainer.setFocusable(false);
            hotTopicDelegateViewHolder.rvTopicCateContainer.setLayoutManager(new LinearLayoutManager(hotTopicDelegateViewHolder.rvTopicCateContainer.getContext(), RecyclerView.HORIZONTAL, false));
            // This delegate only ever sets an InnerTopicCateCardAdapter on this container, so an
            // existing adapter is cast and reused with the new list instead of being rebuilt.
            RecyclerView.Adapter topicAdapter = hotTopicDelegateViewHolder.rvTopicCateContainer.getAdapter();
            if (topicAdapter != null) {
                ((InnerTopicCateCardAdapter) topicAdapter).setData(topicCateList);
            } else {
                InnerTopicCateCardAdapter innerTopicCateCardAdapter = new InnerTopicCateCardAdapter();
                innerTopicCateCardAdapter.setData(topicCateList);
                hotTopicDelegateViewHolder.rvTopicCateContainer.setAdapter(innerTopicCateCardAdapter);

                // The decoration is added only together with the first adapter; RecyclerView sums
                // the offsets of all decorations, so adding one on every bind would multiply the
                // gaps.
                hotTopicDelegateViewHolder.rvTopicCateContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{outRect, new Integer(position), parent}, this, changeQuickRedirect, false,
                                53338, new Class[]{Rect.class, Integer.TYPE, RecyclerView.class}, Void.TYPE);
                        if (proxyResult.isSupported) {
                            return;
                        }
                        // The superclass call zeroes all four sides, so only the left gap is set
                        // below; for three cards the left offsets are edgeSpacing, itemSpacing and
                        // itemSpacing, and the last card gets no right gap.
                        super.getItemOffsets(outRect, position, parent);
                        if (position == 0) {
                            outRect.left = edgeSpacing;
                        } else {
                            outRect.left = itemSpacing;
                        }
                    }
                });
            }
        }

    }

    /**
     * An inner, not static, class holding the nested category RecyclerView found once in the
     * inflated row.
     */
    public class HotTopicDelegateViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZRecyclerView rvTopicCateContainer;

        public HotTopicDelegateViewHolder(View itemView) {
            super(itemView);
            rvTopicCateContainer = itemView.findViewById(ViewIds.rv_topic_cate_container);
        }
    }

    /**
     * Caches a category card's title text and icon views.
     */
    public class InnerTopicCateViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZTextView tvItemDesc;

        private ZZSimpleDraweeView sdvItemIcon;

        public InnerTopicCateViewHolder(View itemView) {
            super(itemView);
            tvItemDesc = itemView.findViewById(ViewIds.tv_item_desc);
            sdvItemIcon = itemView.findViewById(ViewIds.sdv_item_icon);
        }
    }


    @NBSInstrumented
    public class InnerTopicCateCardAdapter extends RecyclerView.Adapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Stored as passed to setData, with no copy, so later changes to that list show up at the
         * next bind.
         */
        public List<CyTopicCateItemVo> topicCateListData;

        public void setData(List<CyTopicCateItemVo> topicList) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{topicList}, this, changeQuickRedirect, false, 53339, new Class[]{List.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
            // Swapping the reference and calling notifyDataSetChanged rebinds every card, since
            // the old and new lists are not compared.
            this.topicCateListData = topicList;
            notifyDataSetChanged();
        }

        @Override
        public InnerTopicCateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 53340, new Class[]{ViewGroup.class, Integer.TYPE},
                    InnerTopicCateViewHolder.class);
            if (proxyResult.isSupported) {
                return (InnerTopicCateViewHolder) proxyResult.result;
            }
            // viewType is ignored because the adapter has a single card layout.
            return new InnerTopicCateViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_inner_topic_cate_item_view, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53343, new Class[]{RecyclerView.ViewHolder.class,
                            Integer.TYPE}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
            // The generic override tags the row for NBS list instrumentation and then forwards to
            // the typed overload; the cast holds because onCreateViewHolder only creates
            // InnerTopicCateViewHolder.
            NBSActionInstrumentation.setRowTagForList(holder, position);
            onBindViewHolder((InnerTopicCateViewHolder) holder, position);
        }

        public void onBindViewHolder(InnerTopicCateViewHolder holder, int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53341, new Class[]{InnerTopicCateViewHolder.class,
                            Integer.TYPE}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }
            // The item is read through the collection util rather than List.get, and a null result
            // hides the card instead of binding empty fields.
            CyTopicCateItemVo topicCateItemVo = UtilRegistry.getCollectionUtil().getItem(topicCateListData, position);
            if (topicCateItemVo == null) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            // Reset to visible because the recycled card may have been hidden for a null item
            // earlier.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.tvItemDesc.setText(topicCateItemVo.getTitle());
            UIImageUtils.loadImageNoAutoPlay(holder.sdvItemIcon, UIImageUtils.getImageUrl(topicCateItemVo.getImage(), 0));
            // A new listener is set on each bind and captures this position's item, so a recycled
            // card always opens and reports the item it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53345, new Class[]{View.class}, Void.TYPE);
                    if (proxyResult.isSupported) {
                        return;
                    }
                    // The NBS enter and exit calls bracket the handler, and the auto-track SDK
                    // records the click before navigation.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    RouteHelper.parseRouteBusFromString(topicCateItemVo.getJumpUrl()).navigate(v.getContext());
                    // Reported after navigation starts, keyed by page, event name and the tapped
                    // category's id.
                    trackEvent("pageCommunityHome", "topicCateItemClick",
                            "topicCateId", topicCateItemVo.getTopicCateId());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        @Override
        public int getItemCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53342, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            // In assembleView, setData runs before setAdapter, so the first count already reflects
            // the category list.
            return UtilRegistry.getCollectionUtil().getSize(topicCateListData);
        }
    }


}
