/*
 * Shows a list of member entries, each with a photo, rank, name and description, in a
 * RecyclerView. Callers append pages with addData and empty the list with clearData. Both change
 * the single backing list that getItemCount and onBindViewHolder read, then ask the RecyclerView
 * to redraw every row. Each row's holder sends taps to an optional listener, along with the member
 * object picked from that list.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixOtherMemberVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;

import java.util.ArrayList;

public class LanrotixOtherMemberAdapter extends RecyclerView.Adapter<LanrotixOtherMemberAdapter.OtherMemberHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Backing list, created here and never reassigned, so it is never null. addData appends to it
     * and clearData empties it.
     */
    private ArrayList<LanrotixOtherMemberVo> mLanrotixOtherMemberVos = new ArrayList<>();

    public LanrotixOtherMemberAdapter() {
    }

    public void addData(ArrayList<LanrotixOtherMemberVo> lanrotixOtherMemberVos){
        if(Wormhole.check(1826078758)){Wormhole.hook("11734d020eae194f836e0e06126bb368");}
        // Null or empty input returns early, so no redraw is requested. Otherwise the items are
        // added after the existing ones: 10 shown plus 5 added gives 15 rows.
        if (lanrotixOtherMemberVos == null || lanrotixOtherMemberVos.size() == 0) {
            return;
        }
        mLanrotixOtherMemberVos.addAll(lanrotixOtherMemberVos);
        notifyDataSetChanged();
    }

    public void clearData(){
        if(Wormhole.check(-1384315325)){Wormhole.hook("438da1a71977b6ae37b86b8b0dccca4d");}
        // Skips the redraw when there is nothing to remove.
        if (mLanrotixOtherMemberVos == null || mLanrotixOtherMemberVos.size() == 0) {
            return;
        }
        mLanrotixOtherMemberVos.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(Wormhole.check(1319397908)){Wormhole.hook("e0f40d33459051714d3574d56212ea88");}
        return mLanrotixOtherMemberVos != null ? mLanrotixOtherMemberVos.size() : 0;
    }

    @Override
    public void onBindViewHolder(final OtherMemberHolder holder, int position) {
        if(Wormhole.check(-554832078)){Wormhole.hook("21fb6c9caf55946ae2f622e682b2e5d1");}
        // The photo URL goes through convertHeadImage before Fresco loads it into the drawee view;
        // rank, name and description are set as given.
        ImageUtils.setImageUrlToFrescoView(holder.userPhoto, ImageUtils.convertHeadImage(mLanrotixOtherMemberVos.get(position).getUserPhoto()));
        holder.userRank.setText(mLanrotixOtherMemberVos.get(position).getUserRank());
        holder.userName.setText(mLanrotixOtherMemberVos.get(position).getUserName());
        holder.userDesc.setText(mLanrotixOtherMemberVos.get(position).getUserDesc());
    }

    @Override
    public OtherMemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(Wormhole.check(1572292627)){Wormhole.hook("d9a0b523f6e14fd9e5c191cd499acfc4");}
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lanrotix_member_other_item, parent, false);
        return new OtherMemberHolder(view);
    }

    /**
     * Rows read this field when tapped, so setting it later also changes the target for rows
     * already bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if(Wormhole.check(-1478595609)){Wormhole.hook("ea286dc80edd45488ca45d0db10664a5");}
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Inner (non-static), so its click handler can read the adapter's listener and backing list.
     */
    class OtherMemberHolder extends RecyclerView.ViewHolder {
        ZZSimpleDraweeView userPhoto;
        ZZTextView userRank;
        ZZTextView userName;
        ZZTextView userDesc;

        public OtherMemberHolder(View itemView) {
            super(itemView);
            userPhoto = (ZZSimpleDraweeView) itemView.findViewById(R.id.sd_member_photo);
            userRank = (ZZTextView) itemView.findViewById(R.id.tv_member_rank);
            userName = (ZZTextView) itemView.findViewById(R.id.tv_member_name);
            userDesc = (ZZTextView) itemView.findViewById(R.id.tv_member_desc);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Wormhole.check(1655843255)){Wormhole.hook("77cc86bf9c02fa7ac05e71536b6a7582");}
                    // Without a listener the tap is ignored. Layout position p selects list
                    // element p - 1, so a tap at layout position 3 passes element 2.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(mLanrotixOtherMemberVos.get(getLayoutPosition() - 1));
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LanrotixOtherMemberVo lanrotixOtherMemberVo);
    }
}
