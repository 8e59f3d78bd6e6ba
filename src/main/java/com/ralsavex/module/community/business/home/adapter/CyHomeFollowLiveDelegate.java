/*
 * Renders the follow-feed header row of live broadcasts as a horizontally scrolling strip of
 * cards. The outer delegate claims an item only when its module type is the rec-live constant and
 * its head live module holds a non-empty list. Binding hands that list and the row's position to a
 * nested InnerLiveCardAdapter, which is created once per holder together with a spacing decoration
 * and only refilled on later binds. Each card loads a live icon whose width follows the image's
 * aspect ratio, plus a portrait and a nickname. A tap routes to the card's jump URL and records a
 * click event carrying the row position. As in the blank delegate, every method first lets
 * PatchProxy supply its result.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyLiveRecLiveItemVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.ViewIds;
import app.community.home.listener.BaseHomeListAdapter;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

import java.util.List;

public class CyHomeFollowLiveDelegate extends BaseHomeListAdapter {

    /**
     * Static slot that the PatchProxy.proxy calls in this class read to decide whether a
     * replacement body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // left offset of each live card in the horizontal list
    public int itemSpacing = UtilRegistry.getMathUtil().dp2px(12.0f);


    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this,
                changeQuickRedirect, false, 53017,
                new Class[]{Object.class, List.class, int.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        CyHomeRecommendItemVo itemVo = (CyHomeRecommendItemVo) item;
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{itemVo, items, new Integer(position)}, this,
                changeQuickRedirect, false, 53011,
                new Class[]{CyHomeRecommendItemVo.class, List.class, int.class}, Boolean.TYPE);
        if (typedResult.isSupported) {
            return (Boolean) typedResult.result;
        }

        // Requiring a non-empty live list here keeps an empty module from claiming this view type
        // at all, so the bind-time hiding below is a second guard rather than the usual path.
        return isModuleMatch(itemVo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_FELLOW_REC_LIVE)
                && !isLiveListEmpty(itemVo);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this,
                changeQuickRedirect, false, 53016,
                new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        PatchProxyResult holderResult = PatchProxy.proxy(new Object[]{parent}, this,
                changeQuickRedirect, false, 53012,
                new Class[]{ViewGroup.class}, RecLiveDelegateViewHolder.class);
        if (holderResult.isSupported) {
            return (RecLiveDelegateViewHolder) holderResult.result;
        }
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new RecLiveDelegateViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        PublishLayouts.cy_adapter_delegate_follow_head_live, parent, false));
    }

    public class RecLiveDelegateViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZRecyclerView recyclerView;

        public RecLiveDelegateViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(ViewIds.recycler_view);
            // The cast requires the inflated layout to place recycler_view inside a
            // ConstraintLayout; any other parent throws ClassCastException here.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            // The negative 12dp top margin pulls the strip up into the space above it, and
            // clearing the background lets whatever is behind the row show through.
            layoutParams.setMargins(0, -UtilRegistry.getMathUtil().dp2px(12.0f), 0, 0);
            itemView.setBackground(null);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, items, new Integer(position)}, this,
                changeQuickRedirect, false, 53015,
                new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        CyHomeRecommendItemVo data = (CyHomeRecommendItemVo) item;

        // The holder cast relies on the holder having been created by this delegate's
        // onCreateViewHolder.
        onBindViewHolder(data, (RecLiveDelegateViewHolder) holder, items, position);

    }

    private void onBindViewHolder(CyHomeRecommendItemVo itemVo, RecLiveDelegateViewHolder holder, List items, int position) {
        if (PatchProxy.proxy(new Object[]{itemVo, holder, items, new Integer(position)}, this,
                changeQuickRedirect, false, 53013,
                new Class[]{CyHomeRecommendItemVo.class, RecLiveDelegateViewHolder.class, List.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        if (holder == null) {
            return;
        }

        // The same emptiness rule as isForViewType; setting visibility on both branches undoes a
        // GONE left on a recycled holder.
        if (isLiveListEmpty(itemVo)) {
            holder.itemView.setVisibility(View.GONE);
            return;
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        // This dereference is safe only because isLiveListEmpty has just ruled out a null head
        // live module.
        List<CyLiveRecLiveItemVo> liveList = itemVo.getHeadLiveModule().getLiveList();

        if (UtilRegistry.getCollectionUtil().isEmpty(liveList)) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.recyclerView.setVisibility(View.VISIBLE);
        holder.itemView.setVisibility(View.VISIBLE);
        // A new horizontal LinearLayoutManager is installed on every bind, so the strip's scroll
        // position is not carried over between binds.
        holder.recyclerView.setFocusable(false);
        holder.recyclerView.setLayoutManager(
                new LinearLayoutManager(holder.recyclerView.getContext(), RecyclerView.HORIZONTAL, false));

        RecyclerView.Adapter adapter = holder.recyclerView.getAdapter();
        // Returning here after refilling the existing adapter keeps the decoration from being
        // added again on rebind; RecyclerView sums the offsets of all decorations, so a second one
        // would double the left gap.
        if (adapter != null) {
            ((InnerLiveCardAdapter) adapter).setData(liveList, position);
            return;
        }

        InnerLiveCardAdapter innerLiveCardAdapter = new InnerLiveCardAdapter();
        innerLiveCardAdapter.setData(liveList, position);
        holder.recyclerView.setAdapter(innerLiveCardAdapter);
        holder.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
                if (PatchProxy.proxy(new Object[]{outRect, new Integer(position), parent}, this,
                        changeQuickRedirect, false, 53018,
                        new Class[]{Rect.class, int.class, RecyclerView.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.getItemOffsets(outRect, position, parent);
                // Every card, including the first, gets the same left offset. For example, with a
                // density of 3 the offset is 36px before each card.
                outRect.left = itemSpacing;
            }
        });

    }

    @NBSInstrumented
    public class InnerLiveCardAdapter extends RecyclerView.Adapter {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * This is the list reference passed in by the outer bind; it is stored as given.
         */
        public List<CyLiveRecLiveItemVo> liveListData;

        /**
         * The outer row's position, read when a card is clicked rather than when it is bound, so a
         * click reports the value from the latest setData.
         */
        public int outPosition;

        public void setData(List<CyLiveRecLiveItemVo> liveCardVos, int position) {
            if (PatchProxy.proxy(new Object[]{liveCardVos, new Integer(position)}, this,
                    changeQuickRedirect, false, 53019,
                    new Class[]{List.class, int.class}, Void.TYPE).isSupported) {
                return;
            }

            liveListData = liveCardVos;
            outPosition = position;
            // A full refresh is used because the new list can differ from the old one in both size
            // and content.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                    changeQuickRedirect, false, 53024,
                    new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
            if (result.isSupported) {
                return (RecyclerView.ViewHolder) result.result;
            }
            PatchProxyResult holderResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                    changeQuickRedirect, false, 53020,
                    new Class[]{ViewGroup.class, int.class}, InnerLiveViewHolder.class);
            if (holderResult.isSupported) {
                return (InnerLiveViewHolder) holderResult.result;
            }
            return new InnerLiveViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            PublishLayouts.cy_inner_adapter_fellow_live, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this,
                    changeQuickRedirect, false, 53023,
                    new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            // Tags the row for the instrumentation library before the typed bind runs.
            NBSActionInstrumentation.setRowTagForList(holder, position);
            onBindViewHolder((InnerLiveViewHolder) holder, position);
        }

        public void onBindViewHolder(@NonNull InnerLiveViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this,
                    changeQuickRedirect, false, 53021,
                    new Class[]{InnerLiveViewHolder.class, int.class}, Void.TYPE).isSupported) {
                return;
            }

            // When the collection helper returns null for this position, the card is hidden
            // instead of bound.
            CyLiveRecLiveItemVo item = UtilRegistry.getCollectionUtil().getItem(liveListData, position);
            if (item == null) {
                holder.itemView.setVisibility(View.GONE);
                return;
            }
            holder.itemView.setVisibility(View.VISIBLE);

            // A null or empty icon URL, as the string helper judges it, becomes an empty string,
            // so Uri.parse is never handed null.
            UIImageUtils.loadUriWithListener(holder.sdvLiveIcon, Uri.parse(UtilRegistry.getStringUtil().isNullOrEmpty(item.getLiveIcon(), true) ? "" : item.getLiveIcon()), new BaseControllerListener<ImageInfo>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                    if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this,
                            changeQuickRedirect, false, 53026,
                            new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The second redirect check uses the ImageInfo-typed signature, so a
                    // replacement can target either form of the callback.
                    if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this,
                            changeQuickRedirect, false, 53025,
                            new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onFinalImageSet(id, imageInfo, animatable);

                    if (imageInfo != null) {
                        ViewGroup.LayoutParams layoutParams = holder.sdvLiveIcon.getLayoutParams();
                        int imageViewWidth = 0;
                        if (imageInfo.getHeight() != 0) {
                            // The width scales the configured icon height by the image's aspect
                            // ratio. For example, a 40px height with a 300x100 image gives 40 *
                            // 300 / 100 = 120. The zero-height guard avoids dividing by zero.
                            imageViewWidth = (int) (UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_live_icon_height) * imageInfo.getWidth() / imageInfo.getHeight());
                        }
                        // A zero height, or a result that truncates to zero or below, falls back
                        // to the configured default icon width.
                        if (imageViewWidth <= 0) {
                            imageViewWidth = (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_live_icon_width);
                        }
                        layoutParams.width = imageViewWidth;
                        // Changing layoutParams.width only takes effect after a new layout pass,
                        // which requestLayout schedules.
                        holder.sdvLiveIcon.requestLayout();
                    }
                }
            });

            UIImageUtils.loadImageNoAutoPlay(holder.sdvUserIcon, UIImageUtils.getMiddleImageUrl(item.getPortrait()));
            holder.tvUserName.setText(item.getNickname());
            // A new listener is set on each bind, replacing the one from the holder's previous
            // item, so a tap always uses the item bound last.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this,
                            changeQuickRedirect, false, 53027,
                            new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The enter and exit calls bracket the whole click, so the instrumentation
                    // sees routing and tracking as one click event.
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    RouteHelper.parseRouteBusFromString(item.getJumpUrl()).navigate(v.getContext());

                    // The position is reported 1-based: outer row 0 is logged as "1". pageName is
                    // the field inherited from the base adapter.
                    trackEvent(pageName, "recHeadLiveItemClick", "position", String.valueOf(outPosition + 1));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });


        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this,
                    changeQuickRedirect, false, 53022,
                    new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return UtilRegistry.getCollectionUtil().getSize(liveListData);
        }
    }

    /**
     * Holds the three card views looked up once at creation. The outer adapter's bind code reads
     * these private fields directly, which is possible because both classes are nested in the same
     * delegate.
     */
    public class InnerLiveViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZSimpleDraweeView sdvUserIcon;

        private ZZTextView tvUserName;

        private ZZSimpleDraweeView sdvLiveIcon;

        public InnerLiveViewHolder(View itemView) {
            super(itemView);
            sdvUserIcon = itemView.findViewById(ViewIds.sdv_user_icon);
            tvUserName = itemView.findViewById(ViewIds.tv_user_name);
            sdvLiveIcon = itemView.findViewById(ViewIds.sdv_live_icon);
        }
    }

    public final boolean isLiveListEmpty(@NonNull CyHomeRecommendItemVo item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this,
                changeQuickRedirect, false, 53014,
                new Class[]{CyHomeRecommendItemVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The null test on item still runs despite the @NonNull annotation. The method gives true
        // for a missing item, a missing head live module, or an empty list, and gives false only
        // when there is at least one live entry.
        return item == null || item.getHeadLiveModule() == null || UtilRegistry.getCollectionUtil().isEmpty(item.getHeadLiveModule().getLiveList());
    }
}
