/*
 * RecyclerView adapter for music items. Each item shows an icon and a name in a color the caller
 * chooses, plus a state overlay when the item is selected. setMusics replaces both the list and
 * the text color and then rebinds every row. Binding spaces items with 16dp margins and chooses
 * between a completed mark and a progress value from the item's status. Taps on an icon send the
 * adapter position to the MusicClickListener.
 */
package com.ralsavex.shortvideo.editor.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.shortvideo.ShortVideoResources;
import com.ralsavex.shortvideo.vo.MusicInfoVo;
import com.ralsavex.uilib.common.ZZStateView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

/**
 * 音乐列表
 */
public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicViewHolder> {

    /**
     * 16dp is converted to pixels once and used for the margins between items.
     */
    private int dp16 = ServiceRegistry.getMathUtils().dp2px(16.0F);
    private MusicClickListener listener;
    private List<MusicInfoVo> musics;
    private int textColor = ServiceRegistry.getAppInfo().getColor(ShortVideoResources.ColorRes.white);

    /**
     * An invalid or null color string is caught and logged, the previous color is kept, and the
     * list still refreshes.
     */
    public void setMusics(List<MusicInfoVo> musics, String textColor) {
        this.musics = musics;
        try {
            this.textColor = Color.parseColor(textColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public MusicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext())
                .inflate(ShortVideoResources.LayoutRes.layout_music_item, parent, false);
        return new MusicViewHolder(root);
    }

    @Override
    public void onBindViewHolder(MusicViewHolder holder, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

        int rightMargin = 0;

        // Every item gets a 16dp left margin and only the last one also gets a right margin. It is
        // set on each bind, so a recycled holder loses the extra margin when it is reused for
        // another position.
        if (getItemCount() - 1 == position) {//最后一个元素
            rightMargin = dp16;
        }

        params.setMargins(dp16, 0, rightMargin, 0);
        holder.itemView.setLayoutParams(params);

        MusicInfoVo musicInfoVo = musics.get(position);
        holder.coverView.setImageURI(musicInfoVo.getIcon());
        holder.nameView.setText(musicInfoVo.getName());
        holder.nameView.setTextColor(textColor);
        if (musicInfoVo.isSelected()) {
            holder.stateView.setVisibility(View.VISIBLE);
            // Status 3, or the empty-music item, shows the completed mark and a selected name; any
            // other status shows the progress value.
            if (musicInfoVo.status == 3
                    || musicInfoVo.isEmptyMusic()) {
                holder.stateView.setComplete(true);
                holder.nameView.setSelected(true);
            } else {
                holder.nameView.setSelected(false);
                holder.stateView.setProgress(String.valueOf(musicInfoVo.getProgress()));
            }
        } else {
            holder.stateView.setVisibility(View.GONE);
            holder.nameView.setSelected(false);
        }

    }

    @Override
    public int getItemCount() {
        return ServiceRegistry.getCollectionUtils().getSize(musics);
    }

    public void setListener(MusicClickListener listener) {
        this.listener = listener;
    }

    class MusicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ZZSimpleDraweeView coverView;
        ZZStateView stateView;
        /**
         * Refers to the same view as the inherited ViewHolder.itemView.
         */
        View itemView;
        ZZTextView nameView;

        public MusicViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            coverView = (ZZSimpleDraweeView) itemView.findViewById(ShortVideoResources.IdRes.music_cover);
            // Only the cover image is clickable, not the name or the overlay.
            coverView.setOnClickListener(this);
            stateView = (ZZStateView) itemView.findViewById(ShortVideoResources.IdRes.foreground);
            nameView = (ZZTextView) itemView.findViewById(ShortVideoResources.IdRes.music_name);
        }

        @Override
        public void onClick(View v) {
            if (null != listener) {
                // The second argument is always true here.
                listener.onClickItemEvent(getAdapterPosition(), true);
            }
        }
    }

    public interface MusicClickListener {
        void onClickItemEvent(int position, boolean isMusic);
    }
}
