/*
 * Declares a deprecated home-feed delegate for a hot-topic row made of a title, a subtitle and a
 * nested list. HotTopicDelegateViewHolder finds those three views in the row. InnerHotTopicAdapter
 * feeds the nested list with InnerHotTopicViewHolder items, each wrapping an
 * ll_hot_topic_container layout. The inner adapter keeps the list from setData in
 * recommendListData, next to a separate currPageTopicListData list that each bind clears first. As
 * in the other delegates, each method first lets PatchProxy.proxy supply the result when it
 * reports isSupported.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyHotTopicItemVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;

import app.modules.community.core.LayoutIds;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.ViewIds;
import app.community.home.listener.BaseHomeListAdapter;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Deprecated
public class CyHomeHotTopicDelegate extends BaseHomeListAdapter<CyHomeRecommendItemVo, CyHomeRecommendItemVo, CyHomeHotTopicDelegate.HotTopicDelegateViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public class HotTopicDelegateViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ZZTextView tvTitle;
        private ZZTextView tvSubTitle;
        private ZZRecyclerView recyclerView;

        /**
         * Finds the title, the subtitle and the nested recycler in the inflated row by id.
         */
        public HotTopicDelegateViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(ViewIds.tv_title);
            tvSubTitle = itemView.findViewById(ViewIds.tv_sub_title);
            recyclerView = itemView.findViewById(ViewIds.recycler_view);
        }
    }

    @NBSInstrumented
    public class InnerHotTopicAdapter extends RecyclerView.Adapter<InnerHotTopicViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        public List<CyHotTopicItemVo> recommendListData;
        /**
         * Starts empty when the adapter is constructed and is cleared at the start of every bind.
         */
        public List<CyHotTopicItemVo> currPageTopicListData = new ArrayList<>();
        /**
         * 14dp and 12dp are converted to pixels once, at construction, unlike itemWidth, which
         * setData recomputes on each call.
         */
        public int DP_14 = UtilRegistry.math().dp2px(14.0F);
        public int DP_12 = UtilRegistry.math().dp2px(12.0F);
        public int itemWidth;

        public void setData(List<CyHotTopicItemVo> entities) {
            if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 53069, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            this.recommendListData = entities;
            // itemWidth is the display width minus twice the dp12 dimension resource, truncated to
            // int; for example, 1080px with a 36px dimension gives 1008px.
            itemWidth = (int) (UtilRegistry.device().getDisplayWidth() - 2 * UtilRegistry.app().getDimension(ResourceIds.dp12));
            UtilRegistry.collection().getSize(recommendListData);
            // always ends in a NullPointerException
            Objects.requireNonNull(null);
            throw null;
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53072, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            UtilRegistry.collection().getSize(recommendListData);
            // always ends in a NullPointerException
            Objects.requireNonNull(null);
            throw null;
        }

        @Override
        public InnerHotTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 53070, new Class[]{ViewGroup.class, Integer.TYPE}, InnerHotTopicViewHolder.class);
            if (result.isSupported) {
                return (InnerHotTopicViewHolder) result.result;
            }
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.cy_inner_adapter_hot_topic, parent, false);
            // Inflates cy_inner_adapter_hot_topic without attaching it; the holder expects an
            // ll_hot_topic_container view inside it.
            return new InnerHotTopicViewHolder(view);
        }

        @Override
        public void onBindViewHolder(InnerHotTopicViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53071, new Class[]{InnerHotTopicViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Cleared first so nothing from the previously bound position remains in the list
            // shared across binds.
            currPageTopicListData.clear();
            UtilRegistry.collection().getSize(recommendListData);
            // always ends in a NullPointerException
            Objects.requireNonNull(null);
            throw null;
        }
    }

    public class InnerHotTopicViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZLinearLayout llHotTopicContainer;

        public InnerHotTopicViewHolder(View itemView) {
            super(itemView);
            llHotTopicContainer = itemView.findViewById(ViewIds.ll_hot_topic_container);
        }
    }
}
