/*
 * Feeds a RecyclerView with recommended users, each row showing an avatar, nickname and a selected
 * or unselected icon taken from the item's isFollow flag. setData swaps in a new list and redraws
 * every row. A row click hands the icon view and the item to the registered
 * FollowOrNotClickListener; the adapter itself never changes isFollow or the icon on click. Most
 * methods first offer the call to the Robust PatchProxy hook.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.vo.CyGetRecommendUidListItemVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.impl.UtilRegistry;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;

import java.util.List;

/**
 * Business：关注模块-推荐用户列表适配器
 */
@NBSInstrumented
public class CyUserRecommendDialogAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 推荐用户数据信息列表
     */
    private List<CyGetRecommendUidListItemVo> mRecommendList;

    /**
     * Optional; while it is null, row clicks do nothing beyond the tracking calls.
     */
    private FollowOrNotClickListener mFollowOrNotClickListener;

    /**
     * Looks up the three child views once per holder, so binding only sets their content.
     */
    public class FollowRecommendViewHolder extends RecyclerView.ViewHolder {
        private ZZSimpleDraweeView avatar;
        private ZZImageView ivChoose;
        private ZZTextView tvDesc;

        public FollowRecommendViewHolder(View view) {
            super(view);
            avatar = view.findViewById(ViewIds.avatar);
            ivChoose = view.findViewById(ViewIds.iv_choose);
            tvDesc = view.findViewById(ViewIds.tv_desc);
        }
    }

    @Override
    public int getItemCount() {
        // A patch registered for this method id can supply the count instead of the list size.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53463, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The count comes from the same collection utility that onBindViewHolder uses to fetch
        // items by position.
        return UtilRegistry.getCollectionUtil().getSize(mRecommendList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53464, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // Dispatches to the typed overload below. The cast holds because onCreateViewHolder only
        // ever creates FollowRecommendViewHolder.
        onBindViewHolder((FollowRecommendViewHolder) holder, position);
    }

    public void setData(List<CyGetRecommendUidListItemVo> recommendList) {
        if (PatchProxy.proxy(new Object[]{recommendList}, this, changeQuickRedirect, false, 53460, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the caller's list by reference, so later changes the caller makes to it show up
        // on the next redraw.
        mRecommendList = recommendList;
        // Full rebind of every row, with no item-level change animations.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(FollowOrNotClickListener followOrNotClickListener) {
        mFollowOrNotClickListener = followOrNotClickListener;
    }

    public void onBindViewHolder(final FollowRecommendViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 53462, new Class[]{FollowRecommendViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final CyGetRecommendUidListItemVo item = UtilRegistry.getCollectionUtil().getItem(mRecommendList, position);
        // When no item exists at this position the row is hidden rather than left showing stale
        // content.
        if(item == null) {
           holder.itemView.setVisibility(View.GONE);
            return;
        }
        // Restores visibility, because a recycled row may have been hidden by the null case above.
        holder.itemView.setVisibility(View.VISIBLE);
        UIImageUtils.loadImageNoAutoPlay(holder.avatar, UIImageUtils.getAvatarImageUrl(item.getPortrait()));
        holder.tvDesc.setText(item.getNickname());
        if (item.isFollow()) {
            holder.ivChoose.setImageResource(DrawableIds.cy_icon_choose_selected);
        } else {
            holder.ivChoose.setImageResource(DrawableIds.cy_icon_choose_no_select);
        }
        // A new listener is set on each bind and captures this holder and item, so a recycled row
        // never reports the previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53466, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The instrumentation enter and exit calls bracket the callback, so tracking wraps
                // the listener's work.
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (mFollowOrNotClickListener != null) {
                    mFollowOrNotClickListener.itemClickListener(holder.ivChoose, item);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    /**
     * viewType is ignored because the adapter has a single row type.
     */
    public FollowRecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 53461, new Class[]{ViewGroup.class, Integer.TYPE}, FollowRecommendViewHolder.class);
        if (result.isSupported) {
            return (FollowRecommendViewHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_adapter_follow_user_recommend, parent, false);
        return new FollowRecommendViewHolder(view);
    }


    /**
     * 当点击item时候的回调接口
     */
    public interface FollowOrNotClickListener {
        /**
         * 点击item事件
         */
        void itemClickListener(ZZImageView imageView, CyGetRecommendUidListItemVo info);
    }

}
