/*
 * Renders the home feed's recommended-live module: an outer card with a title, an optional "all"
 * link and a horizontal list of live-room cards. The delegate picks matching feed items in
 * isForViewType, inflates the outer card, and on bind hands the module's live list to an
 * InnerLiveCardAdapter kept on the card's RecyclerView, which draws and routes each live card.
 * Every method first offers its call to the Robust PatchProxy and returns the patched result when
 * isSupported is true, so the code after that check only runs when no patch takes over.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.graphics.Rect;
import android.net.Uri;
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
import com.ralsavex.module.community.business.home.vo.CyLiveRecLiveItemVo;
import com.ralsavex.module.community.business.home.vo.CyLiveRecModeVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;
import app.community.home.listener.BaseHomeListAdapter;
import app.community.home.listener.RecLiveClickListener;
import app.router.RouteHelper;

import java.util.List;

public class CyHomeRecLiveDelegate extends BaseHomeListAdapter {
    /**
     * Robust patch hook for the delegate's own methods; each nested and anonymous class below has
     * its own hook of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the outer module card's views: the module title, the "all" subtitle link and the
     * horizontal list that hosts the inner live cards.
     */
    public class RecLiveDelegateViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZTextView tvTitle;
        private ZZTextView tvSubTitle;
        private ZZRecyclerView recyclerView;

        public RecLiveDelegateViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(ViewIds.tv_title);
            tvSubTitle = itemView.findViewById(ViewIds.tv_sub_title);
            recyclerView = itemView.findViewById(ViewIds.recycler_view);
        }
    }

    /**
     * Holds one live-room card's views: cover, animated live-status icon, host avatar, status
     * text, host nickname and follow-status text.
     */
    public class InnerLiveViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZSimpleDraweeView sdvCover;
        private ZZSimpleDraweeView sdvLiveStatusMotion;
        private ZZSimpleDraweeView sdvUserIcon;
        private ZZTextView tvViewNumber;
        private ZZTextView tvUserName;
        private ZZTextView tvFellowDesc;

        public InnerLiveViewHolder(@NonNull View itemView) {
            super(itemView);
            sdvCover = itemView.findViewById(ViewIds.sdv_cover);
            sdvLiveStatusMotion = itemView.findViewById(ViewIds.sdv_live_status_motion);
            sdvUserIcon = itemView.findViewById(ViewIds.sdv_user_icon);
            tvViewNumber = itemView.findViewById(ViewIds.tv_view_number);
            tvUserName = itemView.findViewById(ViewIds.tv_user_name);
            tvFellowDesc = itemView.findViewById(ViewIds.tv_fellow_desc);
        }
    }

    /**
     * Left gaps in pixels for the inner list: 12dp before the first card and 8dp before each later
     * card, converted once when the delegate is created.
     */
    public int firstItemOffset = UtilRegistry.getMathUtil().dp2px(12.0F);
    public int itemOffset = UtilRegistry.getMathUtil().dp2px(8.0F);

    /**
     * Feeds live-room cards into the outer card's horizontal list; one instance stays attached to
     * each outer RecyclerView and is refilled through setData on rebinds.
     */
    @NBSInstrumented
    public class InnerLiveCardAdapter extends RecyclerView.Adapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Cards currently shown, taken as-is from the module object.
         */
        public List<CyLiveRecLiveItemVo> liveListData;
        /**
         * Position of the outer module in the feed; used only in click tracking, so every card in
         * one module reports the same value.
         */
        public int outPosition;

        /**
         * Replaces the list and outer position, then refreshes the whole inner list, since cards
         * may have been added, removed or reordered.
         */
        public void setData(List<CyLiveRecLiveItemVo> listData, int position) {
            if (PatchProxy.proxy(new Object[]{listData, new Integer(position)}, this, changeQuickRedirect, false, 53258, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            this.liveListData = listData;
            this.outPosition = position;
            notifyDataSetChanged();
        }

        /**
         * Inflates the live card layout without attaching it; RecyclerView attaches it later.
         */
        @NonNull
        @Override
        public InnerLiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 53259, new Class[]{ViewGroup.class, Integer.TYPE}, InnerLiveViewHolder.class);
            return result.isSupported ? (InnerLiveViewHolder) result.result : new InnerLiveViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_inner_adapter_rec_live, parent, false));
        }

        // Untyped entry point: tags the row for instrumentation and delegates to the typed bind.
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object[] objArr = {holder, Integer.valueOf(position)};
            if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 53262, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.setRowTagForList(holder, position);
            onBindViewHolder((InnerLiveViewHolder) holder, position);
        }

        public void onBindViewHolder(@NonNull InnerLiveViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53260, new Class[]{InnerLiveViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The lookup goes through the collection helper, and a null result hides the card
            // rather than leaving stale content from a recycled row.
            CyLiveRecLiveItemVo itemBean = UtilRegistry.getCollectionUtil().getItem(liveListData, position);
            if (itemBean == null) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            holder.itemView.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(holder.sdvCover, UIImageUtils.getImageUrl(itemBean.getCover(), UIImageUtils.getDefaultImageWidth()));
            holder.tvViewNumber.setText(itemBean.getStatusContent());
            // A width of 0 is passed when building the status-icon URL; the icon is loaded and
            // shown only when that URL is non-blank, otherwise it is hidden so a recycled card
            // does not keep an old icon.
            String statusIconUrl = UIImageUtils.getImageUrl(itemBean.getStatusIcon(), 0);
            if (!UtilRegistry.getStringUtil().isNullOrEmpty(statusIconUrl, true)) {
                UIImageUtils.loadUriWithoutListener(holder.sdvLiveStatusMotion, Uri.parse(statusIconUrl));
                holder.sdvLiveStatusMotion.setVisibility(View.VISIBLE);
            } else {
                holder.sdvLiveStatusMotion.setVisibility(View.GONE);
            }
            UIImageUtils.loadImageNoAutoPlay(holder.sdvUserIcon, UIImageUtils.getAvatarImageUrl(itemBean.getPortrait()));
            holder.tvFellowDesc.setText(itemBean.getFellowStatusStr());
            // The follow text is set first, then hidden when blank, so empty text leaves no gap.
            holder.tvFellowDesc.setVisibility(UtilRegistry.getStringUtil().isNullOrEmpty(itemBean.getFellowStatusStr(), true) ? View.GONE : View.VISIBLE);
            holder.tvUserName.setText(itemBean.getNickname());
            // A new listener is set on every bind; it captures this bind's itemBean, so a recycled
            // card always opens the room it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 53264, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    // Opens the room's jump URL through the router, then logs a click with a
                    // 1-based module position: a module at outer position 3 reports "4".
                    RouteHelper.parseRouteBusFromString(itemBean.getJumpUrl()).navigate(view.getContext());
                    trackEvent(pageName, "recLiveItemClick", "type", "item", "position", String.valueOf(outPosition + 1));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }

        /**
         * Card count is the size of liveListData as reported by the collection helper.
         */
        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53261, new Class[0], Integer.TYPE);
            return result.isSupported ? ((Integer) result.result).intValue() : UtilRegistry.getCollectionUtil().getSize(liveListData);
        }
    }

    /**
     * Inflates the shared recommend-card layout for the outer module; a second patch check, on the
     * typed variant, runs before the default inflation.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53254, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53251, new Class[]{ViewGroup.class}, RecLiveDelegateViewHolder.class);
        return typedResult.isSupported ? (RecLiveDelegateViewHolder) typedResult.result : new RecLiveDelegateViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_adapter_delegate_common_recommend, parent, false));
    }

    /**
     * Claims a feed item when the base class's isModuleMatch reports it as the rec-live delegate
     * type; the bean is cast to CyHomeRecommendItemVo, so the list handed in must hold that type.
     */
    @Override
    public boolean isForViewType(@NonNull Object bean, @NonNull List data, int position) {
        Object[] objArr = {bean, data, new Integer(position)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 53255, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        CyHomeRecommendItemVo itemBean = (CyHomeRecommendItemVo) bean;
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{itemBean, data, new Integer(position)}, this, changeQuickRedirect, false, 53250, new Class[]{CyHomeRecommendItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        return typedResult.isSupported ? ((Boolean) typedResult.result).booleanValue() : isModuleMatch(itemBean, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_REC_LIVE);
    }

    /**
     * Untyped entry point that casts bean and holder and passes them to the typed bind below.
     */
    @Override
    public void onBindViewHolder(@NonNull Object bean, @NonNull RecyclerView.ViewHolder holder, @NonNull List data, int position) {
        Object[] objArr = {bean, holder, data, new Integer(position)};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 53253, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        onBindViewHolder((CyHomeRecommendItemVo) bean, (RecLiveDelegateViewHolder) holder, data, position);
    }

    /**
     * Binds one recommended-live module; position is the module's feed position and is passed on
     * to the subtitle listener and the inner adapter.
     */
    protected void onBindViewHolder(CyHomeRecommendItemVo itemBean, RecLiveDelegateViewHolder holder, List data, int position) {
        if (PatchProxy.proxy(new Object[]{itemBean, holder, data, new Integer(position)}, this, changeQuickRedirect, false, 53252, new Class[]{CyHomeRecommendItemVo.class, RecLiveDelegateViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder != null) {
            // With no item or no live module the whole card is hidden, and nothing else is bound.
            if (itemBean == null || itemBean.getLiveModuleVO() == null) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            holder.itemView.setVisibility(View.VISIBLE);
            CyLiveRecModeVo liveModuleVO = itemBean.getLiveModuleVO();
            holder.tvTitle.setText(liveModuleVO.getTitle());
            holder.tvSubTitle.setText(liveModuleVO.getAll());
            // The "all" link shows only when its text is non-blank; its listener still gets the
            // module and position each bind.
            holder.tvSubTitle.setVisibility(UtilRegistry.getStringUtil().isNullOrEmpty(liveModuleVO.getAll(), true) ? View.GONE : View.VISIBLE);
            holder.tvSubTitle.setOnClickListener(new RecLiveClickListener(this, liveModuleVO, position));
            List<CyLiveRecLiveItemVo> liveList = liveModuleVO.getLiveList();
            // An empty or absent live list hides the horizontal list but keeps the title visible.
            if (!UtilRegistry.getCollectionUtil().isEmpty(liveList)) {
                holder.recyclerView.setVisibility(View.VISIBLE);
                // Focus is turned off on the inner list each bind.
                holder.recyclerView.setFocusable(false);
                // A fresh horizontal, non-reversed layout manager is set on every bind.
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                // A recycled card already has its adapter, so it is cast back to
                // InnerLiveCardAdapter and reused, keeping one adapter and one decoration per
                // outer list.
                RecyclerView.Adapter outAdapter = holder.recyclerView.getAdapter();
                if (outAdapter != null) {
                    InnerLiveCardAdapter adapter = (InnerLiveCardAdapter) outAdapter;
                    adapter.setData(liveList, position);
                } else {
                    // First bind of this view: create the adapter and add the spacing decoration
                    // once; adding it on later binds would stack the offsets.
                    InnerLiveCardAdapter adapter = new InnerLiveCardAdapter();
                    adapter.setData(liveList, position);
                    holder.recyclerView.setAdapter(adapter);
                    holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, int innerPosition, @NonNull RecyclerView parent) {
                            Object[] objArr = {outRect, new Integer(innerPosition), parent};
                            if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 53257, new Class[]{Rect.class, Integer.TYPE, RecyclerView.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            super.getItemOffsets(outRect, innerPosition, parent);
                            // innerPosition is the card's adapter position in the inner list: card
                            // 0 gets firstItemOffset as its left gap, every later card gets
                            // itemOffset, so with 12dp and 8dp the row starts 12dp in and cards
                            // sit 8dp apart.
                            if (innerPosition == 0) {
                                outRect.left = firstItemOffset;
                            } else {
                                outRect.left = itemOffset;
                            }
                        }
                    });
                }
            } else {
                // Hiding the list also keeps a recycled card from showing a previous module's live
                // cards.
                holder.recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
