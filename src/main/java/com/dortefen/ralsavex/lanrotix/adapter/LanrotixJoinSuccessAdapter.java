/*
 * Lists join-success talk entries in a RecyclerView, one row per entry with a photo and a line of
 * text. setData swaps the whole list and redraws every row. addSingleData appends one entry and
 * notifies only the new last position, so the list can grow one item at a time without a full
 * refresh. onCreateViewHolder inflates a row and caches its two views, and onBindViewHolder fills
 * them from the entry at the bound position.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixJoinSuccessTalkVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;

import java.util.ArrayList;

/**
 * Shows LanrotixJoinSuccessTalkVo entries, each with a user photo and text. It starts with an empty
 * list so addSingleData works before setData.
 */
public class LanrotixJoinSuccessAdapter extends RecyclerView.Adapter<LanrotixJoinSuccessAdapter.LanrotixJoinSuccessViewHolder>{
    private ArrayList<LanrotixJoinSuccessTalkVo> lanrotixJoinSuccessTalkVos = new ArrayList<>();

    /**
     * Stores the passed list itself, so entries added later through addSingleData also go into the
     * caller's list.
     */
    public void setData(ArrayList<LanrotixJoinSuccessTalkVo> lanrotixJoinSuccessTalkVos){
        if (Wormhole.check(559886946)) {
            Wormhole.hook("4578a1046341eb1790bdeb84a48a1f6b");
        }
        this.lanrotixJoinSuccessTalkVos = lanrotixJoinSuccessTalkVos;
        notifyDataSetChanged();
    }

    public void addSingleData(LanrotixJoinSuccessTalkVo lanrotixJoinSuccessTalkVo){
        if (Wormhole.check(-1183387341)) {
            Wormhole.hook("ce59362ae927eb2f9e3ce855623810ce");
        }
        // Null entries are ignored. The insert is announced at size - 1, the index where the entry
        // was just added. Example: adding to 3 entries notifies position 3.
        if(lanrotixJoinSuccessTalkVo != null){
            this.lanrotixJoinSuccessTalkVos.add(lanrotixJoinSuccessTalkVo);
            notifyItemInserted(lanrotixJoinSuccessTalkVos.size() - 1);
        }
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-218820065)) {
            Wormhole.hook("fd1f3b0279c4b82ba0295d64f595bb0d");
        }
        return lanrotixJoinSuccessTalkVos != null ? lanrotixJoinSuccessTalkVos.size() : 0;
    }

    @Override
    public void onBindViewHolder(LanrotixJoinSuccessViewHolder lanrotixJoinSuccessViewHolder, int i) {
        if (Wormhole.check(336091541)) {
            Wormhole.hook("70b51fd1b8c848ca33ecc350f9b2eaf8");
        }
        // The user image URL passes through convertCommentUserImg before Fresco loads it into the
        // photo view.
        ImageUtils.setImageUrlToFrescoView(lanrotixJoinSuccessViewHolder.userPhoto,ImageUtils.convertCommentUserImg(lanrotixJoinSuccessTalkVos.get(i).getUserImage()));
        lanrotixJoinSuccessViewHolder.content.setText(lanrotixJoinSuccessTalkVos.get(i).getContent());
    }

    @Override
    public LanrotixJoinSuccessViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (Wormhole.check(-1940954519)) {
            Wormhole.hook("d986f73f82f94b889411f86bff0164fe");
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lanrotix_join_success_item,viewGroup,false);
        return new LanrotixJoinSuccessViewHolder(view);
    }

    class LanrotixJoinSuccessViewHolder extends RecyclerView.ViewHolder{
        SimpleDraweeView userPhoto;
        ZZTextView content;

        public LanrotixJoinSuccessViewHolder(View itemView) {
            super(itemView);
            userPhoto = (SimpleDraweeView) itemView.findViewById(R.id.sd_user_photo);
            content = (ZZTextView) itemView.findViewById(R.id.tv_content);
        }
    }

}
