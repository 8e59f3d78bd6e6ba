/*
 * Adapts a list of ShortVideoFollowUser to rows on top of ShortVideoHomeItemAdapter. Each common
 * holder is a new FollowUserHolder that receives the adapter's click listener, and binding hands
 * the item at that position to its holder. The listener is copied into a holder only when the
 * holder is created, so it has to be set before the list first lays out its rows.
 */
package com.ralsavex.shortvideo.recommenduser;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.shortvideo.home.adapter.FollowUserHolder;
import com.ralsavex.shortvideo.home.adapter.ShortVideoHomeItemAdapter;
import com.ralsavex.shortvideo.home.bean.ShortVideoFollowUser;

import java.util.List;

/**
 * @Description 类描述
 * 1、ShortVideoRecommendUserAdapter
 */
public class ShortVideoRecommendUserAdapter extends ShortVideoHomeItemAdapter<ShortVideoFollowUser> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public FollowUserHolder.ItemClickListener mItemClickListener;

    public ShortVideoRecommendUserAdapter(Context context, List<ShortVideoFollowUser> mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder getCommonViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 88582, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }
        // viewType is ignored; every common row uses the same holder class.
        FollowUserHolder hotUsersViewHolder = new FollowUserHolder(parent.getContext());
        hotUsersViewHolder.setItemClickListener(mItemClickListener);
        return hotUsersViewHolder;
    }


    @Override
    public void onCommonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 88583, new Class[]{RecyclerView.ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null item is skipped, so a reused holder keeps showing the data it was last bound to.
        ShortVideoFollowUser shortVideoFollowUser = mList.get(position);
        if (shortVideoFollowUser != null) {
            FollowUserHolder commonViewHolder = (FollowUserHolder) holder;
            commonViewHolder.bindData(null, shortVideoFollowUser, position);
        }
    }


    /**
     * Holders created before this call keep the listener they were built with.
     */
    public void setItemClickListener(FollowUserHolder.ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
