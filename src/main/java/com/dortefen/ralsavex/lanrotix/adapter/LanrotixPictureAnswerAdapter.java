/*
 * Lays out picture answer options in a two-column grid, each cell showing its image, a letter and
 * a selection mark. setData stores the given list, pads it to an even count and triggers a full
 * redraw. onBindViewHolder then sets each cell's margins by column and either fills the cell or
 * blanks it for the padding entry. Taps are checked in the holder against the stored list before
 * they reach the listener.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixQuestionOptionVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;

import java.util.ArrayList;

public class LanrotixPictureAnswerAdapter extends RecyclerView.Adapter<LanrotixPictureAnswerAdapter.PictureAnswerHolder> {

    /**
     * Set only through setData and null until then, in which case getItemCount reports 0.
     */
    private ArrayList<LanrotixQuestionOptionVo> lanrotixQuestionOptionVos;
    private OnItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        if(Wormhole.check(-972471544)){Wormhole.hook("3023ce51ad930e156db2b2bb6982e0aa");}
        return lanrotixQuestionOptionVos != null ? lanrotixQuestionOptionVos.size() : 0;
    }

    @Override
    public void onBindViewHolder(PictureAnswerHolder holder, int position) {
        if(Wormhole.check(-2103618868)){Wormhole.hook("df54a958ab8ed6ec99fbf6a7267200f7");}
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Even positions form the left column and odd positions the right, so only the outer edge
        // gets the 15dp margin. Position 0 gets a left margin and position 1 a right margin.
        if (position % 2 == 0) {
            layoutParams.leftMargin = DimensUtil.dip2px(15.0F);
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = DimensUtil.dip2px(15.0F);
        }
        // Reassigning the params applies the new margins. A recycled view may still carry margins
        // from its previous column, which is why both sides are set every time.
        holder.itemView.setLayoutParams(layoutParams);

        // Options whose isTrueOption is false, such as the padding entry from setData, hide every
        // child with INVISIBLE, so the cell keeps its size but stays empty.
        if (lanrotixQuestionOptionVos.get(position).isTrueOption()) {
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.optionPhoto.setVisibility(View.VISIBLE);
            holder.optionIndex.setVisibility(View.VISIBLE);
            holder.selectIcon.setVisibility(View.VISIBLE);
            // Requests the image at size 500 through convertImageUrlSpecifiedSize.
            ImageUtils.setImageUrlToFrescoView(holder.optionPhoto,ImageUtils.convertImageUrlSpecifiedSize(lanrotixQuestionOptionVos.get(position).getOptionContent(),500));
            // 65 is the character code of 'A', so position 0 shows A and position 2 shows C.
            holder.optionIndex.setText((char) (65 + position) + "");
            // Overrides the VISIBLE set above, so the mark shows only for a selected option.
            if (lanrotixQuestionOptionVos.get(position).isSelect()) {
                holder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectIcon.setVisibility(View.GONE);
            }
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.optionPhoto.setVisibility(View.INVISIBLE);
            holder.optionIndex.setVisibility(View.INVISIBLE);
            holder.selectIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public PictureAnswerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(Wormhole.check(2087592709)){Wormhole.hook("fb6a817805a6a5e98438e5b9028bd3dc");}
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lanrotix_picture_answer_item, parent, false);
        return new PictureAnswerHolder(view);
    }

    public void setData(ArrayList<LanrotixQuestionOptionVo> lanrotixQuestionOptionVos) {
        if(Wormhole.check(1993195268)){Wormhole.hook("fecb07ef419fb1c976b406a70ef74682");}
        // The caller's own list is stored, not a copy, so the padding below is also added to that
        // list. For example, 3 options become 4, the fourth being empty.
        this.lanrotixQuestionOptionVos = lanrotixQuestionOptionVos;
        // Pad to an even count so the two-column grid stays filled
        if (lanrotixQuestionOptionVos.size() % 2 != 0) {
            LanrotixQuestionOptionVo lanrotixQuestionOptionVo = new LanrotixQuestionOptionVo();
            // A fresh option marked not true, which onBindViewHolder draws as a blank cell.
            lanrotixQuestionOptionVo.setTrueOption(false);
            this.lanrotixQuestionOptionVos.add(lanrotixQuestionOptionVo);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if(Wormhole.check(-2070909858)){Wormhole.hook("ca02cdd0ab31596a69409a21f7ad41f2");}
        this.onItemClickListener = onItemClickListener;
    }

    class PictureAnswerHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView optionPhoto;
        ZZTextView optionIndex;
        ZZImageView selectIcon;

        public PictureAnswerHolder(View itemView) {
            super(itemView);
            optionPhoto = (SimpleDraweeView) itemView.findViewById(R.id.sd_option_pic);
            optionIndex = (ZZTextView) itemView.findViewById(R.id.tv_option_index);
            selectIcon = (ZZImageView) itemView.findViewById(R.id.iv_option_select);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Wormhole.check(-332987340)){Wormhole.hook("089bc81e5ec37dc6bd42a4d250cc63ab");}
                    // For adapter position p, the checks run on element p - 1: the listener and
                    // list must exist, p - 1 must lie within the list, and that element must be
                    // non-null with isTrueOption true. The listener then gets p itself, so a tap
                    // at position 2 checks element 1 and passes 2.
                    if (onItemClickListener != null && lanrotixQuestionOptionVos != null
                            && getAdapterPosition() - 1 >= 0 && lanrotixQuestionOptionVos.size() > getAdapterPosition() - 1
                            && lanrotixQuestionOptionVos.get(getAdapterPosition() - 1) != null
                            && lanrotixQuestionOptionVos.get(getAdapterPosition() - 1).isTrueOption()) {
                        onItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
