/*
 * Drives a RecyclerView of music items, each showing a cover image, a name and a state overlay.
 * setMusicInfoVos supplies the list and a text color, then triggers a full rebind.
 * onCreateViewHolder inflates each row, and the typed onBindViewHolder sets its margins, image,
 * text and selection state. Taps on a cover report the row position to the registered
 * IItemClickListener. Each patched method first asks PatchProxy, and if the call is reported as
 * supported, that result is returned instead.
 */
package com.ralsavex.shortvideo.editor.adapter;

import android.graphics.Color;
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
import com.ralsavex.shortvideo.vo.MusicInfoVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.common.ZZStateView;

import app.res2.ColorRes2;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.util.AppHelper;
import java.util.List;

@NBSInstrumented
public class MusicListAdapterV2 extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored as given by setMusicInfoVos; bind indexes it directly.
     */
    private List<MusicInfoVo> infoVos;
    /**
     * 11dp in pixels; used as every row's left margin and as the last row's right margin.
     */
    private int dp11 = AppHelper.getMathUtil().dp2px(11.0F);
    private IItemClickListener itemClickListener;
    /**
     * Stays white until setMusicInfoVos parses a valid color string.
     */
    private int mItemTextColor = AppHelper.getAppUtil().getColorById(ColorRes2.white);

    @Override
   public int getItemCount() {
       PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87357, new Class[0], Integer.TYPE);
       if (result.isSupported) {
          return ((Integer) result.result).intValue();
       }
       return AppHelper.getCollectionUtil().getSize(this.infoVos);
   }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast only holds for holders made by onCreateViewHolder.
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 87358, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(viewHolder, i);
        onBindViewHolder((MusicHolder) viewHolder, i);
    }

    public void setItemClickListener(IItemClickListener iItemClickListener) {
        this.itemClickListener = iItemClickListener;
    }

    public void setMusicInfoVos(List<MusicInfoVo> list, String str) {
        if (PatchProxy.proxy(new Object[]{list, str}, this, changeQuickRedirect, false, 87354, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.infoVos = list;
        try {
            // Parses the requested color string into an ARGB int.
            this.mItemTextColor = Color.parseColor(str);
        } catch (Exception e) {
            // On an unparseable string the previous color is kept, but the new list is still
            // applied and refreshed.
            e.printStackTrace();
        }
        // A full refresh, so the new color reaches every visible row, not just changed ones.
        notifyDataSetChanged();
    }

    public void onBindViewHolder(MusicHolder musicHolder, int i) {
        if (PatchProxy.proxy(new Object[]{musicHolder, new Integer(i)}, this, changeQuickRedirect, false, 87356, new Class[]{MusicHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) musicHolder.itemView.getLayoutParams();
        // The last item also gets a trailing margin
        layoutParams.setMargins(this.dp11, 0, (getItemCount() - 1 == i) ? this.dp11 : 0, 0);
        // With 5 items, only position 4 gets dp11 on the right; positions 0 to 3 get 0.
        musicHolder.itemView.setLayoutParams(layoutParams);
        // Assumes i is within the list; it is bounded by getItemCount, which sizes the same list.
        MusicInfoVo musicInfoVo = this.infoVos.get(i);
        musicHolder.coverSdv.setImageURI(musicInfoVo.getIcon());
        musicHolder.musicName.setText(musicInfoVo.getName());
        musicHolder.musicName.setTextColor(this.mItemTextColor);
        // Recycled holders keep old state, so each branch sets both overlay visibility and name
        // selection explicitly.
        if (musicInfoVo.isSelected()) {
            // 0 is View.VISIBLE.
            musicHolder.stateView.setVisibility(0);
            // A selected item shows the complete state when its status is 3 or it is the
            // empty-music entry; otherwise it shows its progress as text.
            if (musicInfoVo.status == 3 || musicInfoVo.isEmptyMusic()) {
                musicHolder.stateView.setComplete(true);
                musicHolder.musicName.setSelected(true);
                return;
            }
            musicHolder.musicName.setSelected(false);
            musicHolder.stateView.setProgress(String.valueOf(musicInfoVo.getProgress()));
            return;
        }
        // 4 is View.INVISIBLE, which hides the overlay but keeps its layout space.
        musicHolder.stateView.setVisibility(4);
        musicHolder.musicName.setSelected(false);
    }

    public MusicHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 87355, new Class[]{ViewGroup.class, Integer.TYPE}, MusicHolder.class);
        if (result.isSupported) {
            return (MusicHolder) result.result;
        }
        // Passing the parent with attachToRoot false gives the row RecyclerView.LayoutParams,
        // which the bind's cast relies on.
        return new MusicHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.layout_music_item_v2, viewGroup, false));
    }

    /**
     * Receives the tapped adapter position and a flag; MusicHolder always passes true.
     */
    public interface IItemClickListener {
        void onClickItemEvent(int i, boolean z);
    }

    @NBSInstrumented
    public class MusicHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public View itemView;
        public ZZSimpleDraweeView coverSdv;
        public ZZStateView stateView;
        public ZZTextView musicName;

        public MusicHolder(View view) {
            super(view);
            this.itemView = view;
            this.coverSdv = (ZZSimpleDraweeView) view.findViewById(ResourceIds.music_cover);
            // Only the cover image is clickable, not the whole row.
            this.coverSdv.setOnClickListener(this);
            this.stateView = (ZZStateView) view.findViewById(ResourceIds.foreground);
            this.musicName = (ZZTextView) view.findViewById(ResourceIds.music_name);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 87360, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // With no listener set, the tap is still tracked but reported nowhere;
            // getAdapterPosition can be RecyclerView.NO_POSITION for a row being removed.
            if (MusicListAdapterV2.this.itemClickListener != null) {
                MusicListAdapterV2.this.itemClickListener.onClickItemEvent(getAdapterPosition(), true);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
