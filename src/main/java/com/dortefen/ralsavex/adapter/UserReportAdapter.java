/*
 * Shows report reasons as a RecyclerView list, one title row per reason taken from its
 * description. setUserReportReasonVos swaps in a list and redraws everything. Each row's click
 * passes the list, a position and a nested reason list to the listener set by
 * setOnItemClickListener. A null list simply gives an empty view.
 */
package com.dortefen.ralsavex.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.UserReportReasonVo;

import java.util.ArrayList;

public class UserReportAdapter extends RecyclerView.Adapter<UserReportAdapter.UserReportViewHolder> {

    /**
     * Held by reference, not copied, and null until set.
     */
    private ArrayList<UserReportReasonVo> userReportReasonVos;
    /**
     * Read when a row is clicked, so setting it after holders exist still takes effect.
     */
    private OnItemClickListener onItemClickListener;

    @Override
    public UserReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(-1289323791)) {
            Wormhole.hook("a2105cd1363ed2a83821699c716e7fbe");
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_report_list_item, parent, false);
        return new UserReportViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(249548699)) {
            Wormhole.hook("ea997992eefff8e60684100fe1cc3562");
        }
        // A null list counts as empty, so nothing is bound before data arrives.
        return userReportReasonVos != null ? userReportReasonVos.size() : 0;
    }

    @Override
    public void onBindViewHolder(UserReportViewHolder holder, int position) {
        if (Wormhole.check(112533138)) {
            Wormhole.hook("bd0bc422571c480a3cfdbd353b5c0b03");
        }
        // Only called for positions below getItemCount, so the list is non-null here.
        holder.reasonTitleView.setText(userReportReasonVos.get(position).getDesc());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (Wormhole.check(1222804370)) {
            Wormhole.hook("ff3b0017aabab44be1cb3407f50f9a20");
        }
        this.onItemClickListener = onItemClickListener;
    }

    public void setUserReportReasonVos(ArrayList<UserReportReasonVo> userReportReasonVos) {
        if (Wormhole.check(288992153)) {
            Wormhole.hook("46c0600792f1840e7ea696173743a282");
        }
        this.userReportReasonVos = userReportReasonVos;
        // A full refresh because the whole list may have been replaced.
        notifyDataSetChanged();
    }

    /**
     * Non-static so its click handler reads the adapter's current list and listener.
     */
    class UserReportViewHolder extends RecyclerView.ViewHolder {
        private ZZTextView reasonTitleView;

        public UserReportViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(-1654347252)) {
                        Wormhole.hook("6d60849cb43a72900cbf2ff993a0b8e4");
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(userReportReasonVos, getLayoutPosition() - 1, userReportReasonVos.get(getLayoutPosition() - 1).getReasonList());
                    }
                }
            });

            reasonTitleView = (ZZTextView) itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Receives the full reason list, a position and that entry's nested reason list, from
     * getReasonList.
     */
    public interface OnItemClickListener {
        void onItemClick(ArrayList<UserReportReasonVo> userReportReasonVos, int position, ArrayList<UserReportReasonVo> reasonVos);
    }
}
