/*
 * Lists music tracks in a RecyclerView, each item with a cover, a name and a state overlay.
 * setMusicInfoVos swaps the list and the name text color together and then refreshes every item.
 * At bind time, each item's selected flag, status and empty-music flag decide whether the overlay
 * is hidden, shows the track's progress, or shows the complete state. Taps on the cover go to the
 * nested IItemClickListener. Margins follow the same rule as the other adapters: 16dp on the left
 * of every item, plus 16dp on the right of the last one.
 */
package com.ralsavex.shortvideo.editor.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.vo.MusicInfoVo;
import com.ralsavex.uilib.common.ZZStateView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res2.ColorRes2;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.MusicHolder> {

    private List<MusicInfoVo> infoVos;

    private IItemClickListener itemClickListener;

    private int dp16 = UtilRegistry.getMathUtil().dp2px(16.0F);
    /**
     * Default text color until setMusicInfoVos supplies a color string that parses.
     */
    private int mItemTextColor = UtilRegistry.getAppUtil().getColorById(ColorRes2.white);

    @Override
    public int getItemCount() {
        return UtilRegistry.getCollectionUtil().getSize(infoVos);
    }

    public void setItemClickListener(IItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setMusicInfoVos(List<MusicInfoVo> infoVos, String color) {
        this.infoVos = infoVos;
        // Color.parseColor throws on a malformed or null string. The catch then keeps the last
        // good color, which is white only if no earlier call parsed one, and the refresh below
        // still runs.
        try {
            mItemTextColor = Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MusicHolder holder, int position) {
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        int count = getItemCount() - 1;
        // With ten items count is 9, so only position 9 gets the right 16dp margin. Both branches
        // reset the margins because holders are recycled.
        if (position == count) {
            p.setMargins(dp16, 0, dp16, 0);
        } else {
            p.setMargins(dp16, 0, 0, 0);
        }
        holder.itemView.setLayoutParams(p);
        MusicInfoVo musicInfoVo = infoVos.get(position);
        holder.coverSdv.setImageURI(musicInfoVo.getIcon());
        holder.musicName.setText(musicInfoVo.getName());
        holder.musicName.setTextColor(mItemTextColor);
        if (musicInfoVo.isSelected()) {
            holder.stateView.setVisibility(View.VISIBLE);
            // A selected item shows its progress text unless its status is 3 or it is the
            // empty-music entry. Those two cases show the complete state and mark the name as
            // selected instead.
            if (musicInfoVo.status != 3 && !musicInfoVo.isEmptyMusic()) {
                holder.musicName.setSelected(false);
                holder.stateView.setProgress(String.valueOf(musicInfoVo.getProgress()));
            } else {
                holder.stateView.setComplete(true);
                holder.musicName.setSelected(true);//del文本选中后置为选中
            }
        } else {
            // Unselected items hide the overlay and clear the name's selected state, which a
            // recycled holder may still carry.
            holder.stateView.setVisibility(View.GONE);
            holder.musicName.setSelected(false);
        }
    }

    @Override
    public MusicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_music_item, parent, false);
        return new MusicHolder(view);
    }

    public interface IItemClickListener {
        /**
         * MusicHolder always passes true for isClickBtn.
         */
        void onClickItemEvent(int position, boolean isClickBtn);
    }

    @NBSInstrumented
    public class MusicHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Shadows the inherited ViewHolder.itemView and holds the same view.
         */
        public View itemView;
        public ZZSimpleDraweeView coverSdv;
        public ZZStateView stateView;
        public ZZTextView musicName;

        public MusicHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            coverSdv = itemView.findViewById(ResourceIds.music_cover);
            // Only the cover listens for taps; the name and the overlay do not.
            coverSdv.setOnClickListener(this);
            stateView = itemView.findViewById(ResourceIds.foreground);
            musicName = itemView.findViewById(ResourceIds.music_name);

        }

        @Override
        public void onClick(View v) {
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (itemClickListener != null) {
                // getAdapterPosition() can be -1 (RecyclerView.NO_POSITION) here and is passed on
                // as is, so the listener must handle -1.
                itemClickListener.onClickItemEvent(getAdapterPosition(), true);
            }
        }
    }
}
