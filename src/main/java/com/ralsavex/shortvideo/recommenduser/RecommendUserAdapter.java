/*
 * Shows a list of ShortVideoFollowUser items as follow-user rows in a RecyclerView.
 * createItemViewHolder builds each FollowUserViewHolder and hands it the listener, and bindItem
 * fills a holder with the item at a given position.
 */
package com.ralsavex.shortvideo.recommenduser;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralsavex.shortvideo.home.adapter.BaseVideoAdapter;
import com.ralsavex.shortvideo.home.adapter.FollowUserViewHolder;
import com.ralsavex.shortvideo.home.bean.ShortVideoFollowUser;

import java.util.List;

public class RecommendUserAdapter extends BaseVideoAdapter<ShortVideoFollowUser> {

    public FollowUserViewHolder.FollowUserActionListener listener;

    public RecommendUserAdapter(Context context, List<ShortVideoFollowUser> list) {
        super(context, list);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup root, int viewType) {
        FollowUserViewHolder followUserViewHolder = new FollowUserViewHolder(root.getContext());
        // The listener is passed in only when a holder is created, so setListener should be called
        // before any holders exist.
        followUserViewHolder.setListener(this.listener);
        return followUserViewHolder;
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ShortVideoFollowUser vo = this.mList.get(position);
        // Null entries in mList are skipped, and the holder is left unbound.
        if (vo != null) {
            FollowUserViewHolder viewHolder = (FollowUserViewHolder) holder;
            // The first argument is always null here.
            viewHolder.bindData(null, vo, position);

        }
    }


    public void setListener(FollowUserViewHolder.FollowUserActionListener listener) {
        this.listener = listener;
    }
}
