/*
 * Lists text answer options as lettered radio-button rows with dividers between them. setData
 * replaces the backing list reference and redraws all rows. onBindViewHolder reads each option's
 * text by position, and each holder reports taps to the listener by adapter position.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.view.LanrotixRadioButton;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixQuestionOptionVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;

public class LanrotixTextAnswerAdapter extends RecyclerView.Adapter<LanrotixTextAnswerAdapter.TextAnswerHolder> {

    /**
     * Null until setData is called, in which case getItemCount reports 0.
     */
    private ArrayList<LanrotixQuestionOptionVo> lanrotixQuestionOptionVos;
    private OnItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        if(Wormhole.check(1471350086)){Wormhole.hook("dcaf297a491c50dbe2c1034ff6a578e1");}
        return lanrotixQuestionOptionVos != null ? lanrotixQuestionOptionVos.size() : 0;
    }

    @Override
    public void onBindViewHolder(TextAnswerHolder holder, int position) {
        if(Wormhole.check(-2113030109)){Wormhole.hook("6fc4f41fc9b347c75be968a8a789d477");}
        // 65 + position gives the letter, so the first row shows A and the second B.
        holder.radioButton.setIndexText((char) (65 + position) + "");
        holder.radioButton.setContentText(lanrotixQuestionOptionVos.get(position).getOptionContent());
        // Only the last row hides its divider, so dividers appear only between rows. With 4
        // options, rows 0 to 2 show one.
        if(position == lanrotixQuestionOptionVos.size()-1){
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public TextAnswerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(Wormhole.check(1489518386)){Wormhole.hook("6fb3b7e5c3c30a2984b9394798ea6014");}
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lanrotix_text_answer_item, parent, false);
        return new TextAnswerHolder(view);
    }

    public void setData(ArrayList<LanrotixQuestionOptionVo> lanrotixQuestionOptionVos) {
        if(Wormhole.check(-1785990000)){Wormhole.hook("2652dce4f4bb889dd2d057b913c445de");}
        // Stores the caller's list itself, so later changes to it are read on the next bind. No
        // padding is added here, unlike the picture grid.
        this.lanrotixQuestionOptionVos = lanrotixQuestionOptionVos;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if(Wormhole.check(-692715528)){Wormhole.hook("3969e473c0eceae25152cbe636ac37fd");}
        this.onItemClickListener = onItemClickListener;
    }

    class TextAnswerHolder extends RecyclerView.ViewHolder {
        LanrotixRadioButton radioButton;
        View divider;

        public TextAnswerHolder(View itemView) {
            super(itemView);
            radioButton = (LanrotixRadioButton) itemView.findViewById(R.id.radio_button);
            divider = itemView.findViewById(R.id.divider);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Wormhole.check(-2080945640)){Wormhole.hook("6ba4e409ff32e4dc06fa77218e918c37");}
                    // Passes the adapter position unchanged, so index 0 is option A. Without a
                    // listener the tap does nothing.
                    if(onItemClickListener != null){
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
