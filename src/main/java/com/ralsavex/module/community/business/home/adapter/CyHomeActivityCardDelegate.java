/*
 * Renders the community home feed's activity card: a feed row holding a horizontal RecyclerView of
 * activity images. The delegate claims feed items whose module matches "4012" and that carry an
 * activity module. It creates the row holder, and on each bind builds a fresh InnerAdapter filled
 * with the activity list, plus a spacing decoration whose gap depends on how many activities there
 * are. InnerAdapter is an inner class, so it uses the delegate's routeTo, trackEvent,
 * createItemView and enterDetail to load each image, route clicks to the activity's jump URL, and
 * report clicks and one-time exposures. Every method first offers its arguments to PatchProxy with
 * its class's changeQuickRedirect; when the result is supported, that result replaces the method
 * body.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.vo.CyHomeActivityVo;
import com.ralsavex.module.community.business.home.vo.CyHomeFeedItemVo;
import com.ralsavex.module.community.common.base.BaseViewHolder;
import com.ralsavex.uilib.util.UIImageUtils;

import app.log.ZLog;
import app.util.impl.UtilRegistry;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.community.home.listener.BaseHomeListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Business description : 社区首页活动卡片
 */
public class CyHomeActivityCardDelegate extends BaseHomeListAdapter {

    /**
     * Consulted by PatchProxy.proxy at the top of every method of this class; the nested classes
     * each declare their own field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Callback invoked after an activity image click has routed; the constructor stores it as
     * given.
     */
    public ICyHomeEnterDetail enterDetail;

    public CyHomeActivityCardDelegate(ICyHomeEnterDetail enterDetail) {
        this.enterDetail = enterDetail;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Two proxy checks run in turn, each with its own declared return type; the row is created
        // only when neither is supported.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 52923, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 52919, new Class[]{ViewGroup.class}, CyHomeActivityCardViewHolder.class);
        if (proxyResult2.isSupported) {
            return (CyHomeActivityCardViewHolder) proxyResult2.result;
        }
        // bindViewHolder casts to CyHomeActivityCardViewHolder, so the holder type made here must
        // stay in step with that cast.
        return new CyHomeActivityCardViewHolder(createItemView(parent, PublishLayouts.item_home_feed_acitivity));
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 52924, new Class[]{Object.class, List.class, int.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Every item passed here must be a CyHomeFeedItemVo; any other type fails this cast with
        // ClassCastException.
        CyHomeFeedItemVo feedItemVo = (CyHomeFeedItemVo) item;
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{feedItemVo, items, new Integer(position)}, this, changeQuickRedirect, false, 52918, new Class[]{CyHomeFeedItemVo.class, List.class, int.class}, boolean.class);
        if (proxyResult2.isSupported) {
            return (boolean) proxyResult2.result;
        }
        // A "4012" match alone is not enough: the item must also carry an activity module for this
        // delegate to claim it.
        return isModuleMatch(feedItemVo, "4012") && hasActivityVo(feedItemVo);
    }

    @Override
    public void bindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List items, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, viewHolder, items, new Integer(position)}, this, changeQuickRedirect, false, 52922, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, int.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        CyHomeFeedItemVo feedItemVo = (CyHomeFeedItemVo) item;
        // The cast holds because createViewHolder returns this holder type for the items this
        // delegate accepts.
        CyHomeActivityCardViewHolder viewHolderReal = (CyHomeActivityCardViewHolder) viewHolder;
        onBindViewHolder(feedItemVo, viewHolderReal, items, position);
    }

    private boolean hasActivityVo(CyHomeFeedItemVo feedItemVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{feedItemVo}, this, changeQuickRedirect, false, 52921, new Class[]{CyHomeFeedItemVo.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // A null item yields false rather than throwing.
        return feedItemVo != null && feedItemVo.getActivityModule() != null;
    }

    private void onBindViewHolder(CyHomeFeedItemVo feedItemVo, CyHomeActivityCardViewHolder viewHolder, List items, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{feedItemVo, viewHolder, items, new Integer(position)}, this, changeQuickRedirect, false, 52920, new Class[]{CyHomeFeedItemVo.class, CyHomeActivityCardViewHolder.class, List.class, int.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        CyHomeActivityVo activityModule = feedItemVo.getActivityModule();
        // isForViewType already excludes a null module, so this mainly stops an empty list; no
        // layout manager, decoration or adapter is set, and only a trace message is logged.
        if (activityModule == null || activityModule.getActivityList().isEmpty()) {
            ZLog.traceMessage("activityModule is empty");
            return;
        }
        RecyclerView recyclerView = (RecyclerView) viewHolder.getView(ViewIds.rec_item_home_feed_activity_list);
        // A new horizontal, non-reversed LinearLayoutManager replaces any previous one on every
        // bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        int activitySize = activityModule.getActivityList().size();
        // 间距随活动数量变化，单个活动时不留间距
        int space = 0;
        // Worked example: 6 activities take this branch and get dp2px(5); 4 get dp2px(22); 2 or 3
        // get dp2px(55); 1 keeps 0. ItemDecoration puts half of this value on each inner edge, so
        // the value is the full gap between neighbours.
        if (activitySize >= 5) {
            space = UtilRegistry.getMathUtil().dp2px(5.0f);
        } else if (activitySize == 4) {
            space = UtilRegistry.getMathUtil().dp2px(22.0f);
        } else if (activitySize == 3 || activitySize == 2) {
            space = UtilRegistry.getMathUtil().dp2px(55.0f);
        }
        // The decoration is added only once per RecyclerView, and later binds update its space.
        // Adding one on every bind would stack offsets on recycled rows.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new ItemDecoration(space));
        } else if (recyclerView.getItemDecorationAt(0) instanceof ItemDecoration) {
            ((ItemDecoration) recyclerView.getItemDecorationAt(0)).space = space;
        }
        // Tells RecyclerView that adapter content changes do not change its own size, so updates
        // do not force a layout of its parent.
        recyclerView.setHasFixedSize(true);
        // A fresh adapter per bind is needed because setDataSource appends rather than replaces;
        // reusing one would pile up activities from every card bound to this holder.
        InnerAdapter adapter = new InnerAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setDataSource(activityModule.getActivityList());
    }

    /**
     * Not static, so each instance can call the enclosing delegate's routeTo, trackEvent and
     * createItemView and read its enterDetail.
     */
    @NBSInstrumented
    public class InnerAdapter extends RecyclerView.Adapter {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Starts empty and grows only through setDataSource; getItemCount reports its size.
         */
        private List<CyHomeActivityVo.ActivityListBean> dataSource = new ArrayList<>();

        @Override
        public int getItemCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52928, new Class[]{}, int.class);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            return dataSource.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 52929, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class);
            if (proxyResult.isSupported) {
                return;
            }
            // Tags the row for list instrumentation before binding; the cast holds because
            // onCreateViewHolder creates InnerViewHolder.
            NBSActionInstrumentation.setRowTagForList(holder, position);
            onBindViewHolder((InnerViewHolder) holder, position);
        }

        public void setDataSource(List<CyHomeActivityVo.ActivityListBean> dataSource) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dataSource}, this, changeQuickRedirect, false, 52925, new Class[]{List.class}, void.class);
            if (proxyResult.isSupported) {
                return;
            }
            // A null list is ignored without a notify, leaving the current items in place.
            if (dataSource == null) {
                return;
            }
            // Items are copied into the adapter's own list, so later changes to the list passed in
            // are not seen here.
            this.dataSource.addAll(dataSource);
            notifyDataSetChanged();
        }

        public void onBindViewHolder(InnerViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 52927, new Class[]{InnerViewHolder.class, int.class}, void.class);
            if (proxyResult.isSupported) {
                return;
            }
            // Declared final so the click listener below acts on the bean from this bind.
            @SuppressLint("RecyclerView") final CyHomeActivityVo.ActivityListBean bean = dataSource.get(position);
            // Only the bean's new image URL is used, passed through getImageUrl with 0 as its
            // second argument.
            UIImageUtils.loadImageNoAutoPlay((SimpleDraweeView) viewHolder.getView(ViewIds.img_item_inner_home_feed_activity_pic), UIImageUtils.getImageUrl(bean.getNewImgUrl(), 0));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52931, new Class[]{View.class}, void.class);
                    if (proxyResult.isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Click order is: route to the activity's jump URL, then call enterDetail,
                    // then report. Position is sent 1-based, so the first card reports "1".
                    routeTo(v.getContext(), bean.getJumpUrl());
                    enterDetail.onEnterDetail();
                    // 活动卡片点击
                    trackEvent("pageCommunityHome", "communityActivityCardClick", "position", (position + 1) + "", "activityId", bean.getActivityId());
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // 防止重复上报
            if (!bean.isReport()) {
                // 活动卡片露出
                bean.setReport(true);
                // The report flag lives on the bean, not the adapter. It therefore outlasts the
                // fresh InnerAdapter that each outer bind creates, and each bean object is
                // reported at most once. The flag is set before tracking, and position is 1-based
                // as in the click event.
                trackEvent("pageCommunityHome", "communityActivityCardShow", "position", (position + 1) + "", "activityId", bean.getActivityId());
            }
        }

        @Override
        public InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 52926, new Class[]{ViewGroup.class, int.class}, InnerViewHolder.class);
            if (proxyResult.isSupported) {
                return (InnerViewHolder) proxyResult.result;
            }
            return new InnerViewHolder(createItemView(parent, PublishLayouts.item_inner_home_feed_activity));
        }

        public class InnerViewHolder extends BaseViewHolder {

            public InnerViewHolder(View itemView) {
                super(itemView);
            }

        }

    }

    /**
     * Static, so it holds no reference to the delegate; the outer bind rewrites its space in place
     * instead of adding another decoration.
     */
    public static class ItemDecoration extends RecyclerView.ItemDecoration {

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Pixel gap between neighbouring items; each inner edge gets half of it.
         */
        private int space = 0;

        public ItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 52932, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, void.class);
            if (proxyResult.isSupported) {
                return;
            }
            // Worked example with space 110 and 3 items: position 0 gets left 0 and right 55,
            // position 1 gets 55 and 55, and position 2 gets 55 and 0. Each gap is then 110, and
            // the outer edges stay flush. Integer halving drops a pixel for an odd space: 5 gives
            // 2 + 2.
            int pos = parent.getChildAdapterPosition(view);
            int count = parent.getAdapter().getItemCount();
            // With a single item, pos 0 matches first, so only a right offset applies; that space
            // is 0 when there is one activity.
            if (pos == 0) {
                outRect.left = 0;
                outRect.right = space / 2;
            } else if (pos == (count - 1)) {
                outRect.left = space / 2;
                outRect.right = 0;
            } else {
                outRect.left = space / 2;
                outRect.right = space / 2;
            }
        }

    }

    /**
     * Plain holder for the outer row; the getView used in the bind comes from BaseViewHolder.
     */
    public static class CyHomeActivityCardViewHolder extends BaseViewHolder {
        public CyHomeActivityCardViewHolder(View itemView) {
            super(itemView);
        }

    }

}
