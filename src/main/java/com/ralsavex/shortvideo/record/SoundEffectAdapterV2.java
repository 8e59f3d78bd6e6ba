/*
 * Binds a list of SoundEffectVo items to rows from the v2 layout, each showing an icon, a name in
 * a configurable colour, and a foreground marker on the selected row. A tap records the row's
 * adapter position as the selection and passes its type and position to the listener. The call is
 * onSelectReverb for soundEffectType 1 or onSelectVoiceChange for 0; other types call nothing.
 * Call setSoundEffectType before binding, because that is where the dp11 margin is computed. The
 * list, selection setters and taps never notify, so the caller must refresh the adapter for a new
 * highlight to show.
 */
package com.ralsavex.shortvideo.record;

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
import com.ralsavex.shortvideo.vo.SoundEffectVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.common.ZZStateView;

import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.util.impl.UtilRegistry;

import java.util.List;

@NBSInstrumented
public class SoundEffectAdapterV2 extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    private List<SoundEffectVo> soundEffectVos;
    private int soundEffectType; // 0：变声  1：混响
    /**
     * Defaults to 0, so the first row is highlighted until a tap or setSelectPosition changes it.
     */
    private int selectPosition = 0;
    /**
     * Zero until setSoundEffectType, so rows bound before then sit with no margins.
     */
    private int dp11;
    private ISelectSoundEffectListener selectSoundEffectListener;
    /**
     * ARGB value: fully opaque white, used until setItemTextColor replaces it.
     */
    private int itemTextColor = 0xffffffff;

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88724, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        return UtilRegistry.getCollectionUtil().getSize(soundEffectVos);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 88726, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast is sound since onCreateViewHolder creates only Holder instances.
        onBindViewHolder((Holder) holder, position);
    }

    public void setItemTextColor(int textColor) {
        if (PatchProxy.proxy(new Object[]{new Integer(textColor)}, this, changeQuickRedirect, false, 88725, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.itemTextColor = textColor;
        // A full rebind is needed because the colour is applied only while binding.
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        // Stores the position only; visible rows keep their old highlight until rebound.
        this.selectPosition = selectPosition;
    }

    public void setSelectSoundEffectListener(ISelectSoundEffectListener selectSoundEffectListener) {
        this.selectSoundEffectListener = selectSoundEffectListener;
    }

    public void setSoundEffectType(int type) {
        if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 88721, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Computed at type-setting time, so this must precede any binding.
        this.dp11 = UtilRegistry.getMathUtil().dp2px(11f);
        this.soundEffectType = type;
    }

    public void setSoundEffectVos(List<SoundEffectVo> soundEffectVos) {
        // Replaces the backing list without notifying; getItemCount reads the new list at once.
        this.soundEffectVos = soundEffectVos;
    }

    public void onBindViewHolder(Holder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 88723, new Class[]{Holder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Each row gets a left margin of dp11, and the last one adds a right margin too. For 3
        // items, positions 0 and 1 get (dp11, 0) and position 2 gets (dp11, dp11), giving even
        // spacing including both edges.
        layoutParams.setMargins(dp11, 0, getItemCount() - 1 == position ? dp11 : 0, 0);
        holder.itemView.setLayoutParams(layoutParams);
        // Needs a non-null list and a position below its size.
        SoundEffectVo soundEffectVo = soundEffectVos.get(position);
        if (selectPosition == position) {
            holder.foreground.setComplete(true);
            holder.foreground.setVisibility(View.VISIBLE);
        } else {
            holder.foreground.setComplete(false);
            // INVISIBLE keeps the marker's space in the layout on unselected rows, so row size
            // does not change when the selection moves.
            holder.foreground.setVisibility(View.INVISIBLE);
        }
        holder.sdvSoundEffectIcon.setImageDrawableId(soundEffectVo.iconId);
        holder.tvSoundEffectName.setText(soundEffectVo.name);
        holder.tvSoundEffectName.setTextColor(itemTextColor);
        // Kept on the holder for the click handler to read the type.
        holder.setSoundEffectVo(soundEffectVo);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 88722, new Class[]{ViewGroup.class, Integer.TYPE}, Holder.class);
        if (proxy.isSupported) {
            return (Holder) proxy.result;
        }
        // Passing the parent with attachToRoot false yields RecyclerView.LayoutParams, needed by
        // the cast when binding.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_sound_effect_item_v2, parent, false);
        return new Holder(view);
    }

    /**
     * As an inner class it updates the adapter's selectPosition and uses its listener and type on
     * each tap.
     */
    @NBSInstrumented
    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        private View itemView;
        private ZZSimpleDraweeView sdvSoundEffectIcon;
        private ZZStateView foreground;
        private ZZTextView tvSoundEffectName;
        private SoundEffectVo soundEffectVo;

        public Holder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            sdvSoundEffectIcon = (ZZSimpleDraweeView) itemView.findViewById(ResourceIds.sound_effect_icon);
            foreground = (ZZStateView) itemView.findViewById(ResourceIds.foreground);
            tvSoundEffectName = (ZZTextView) itemView.findViewById(ResourceIds.sound_effect_name);
            this.itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 88728, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // May be RecyclerView.NO_POSITION (-1) when the holder is detached from a current
            // position; it is stored and passed on unchanged.
            selectPosition = getAdapterPosition();
            if (soundEffectType == 1) {   // 混响
                if (selectSoundEffectListener != null) {
                    // Falls back to type 0 when no SoundEffectVo has been bound to this holder.
                    selectSoundEffectListener.onSelectReverb(soundEffectVo == null ? 0 : soundEffectVo.type, selectPosition);
                }
            } else if (soundEffectType == 0) {  // 变声
                if (selectSoundEffectListener != null) {
                    selectSoundEffectListener.onSelectVoiceChange(soundEffectVo == null ? 0 : soundEffectVo.type, selectPosition);
                }
            }
            // Pairs with the entry marker above and runs for both type branches.
            NBSActionInstrumentation.onClickEventExit();
        }

        public void setSoundEffectVo(SoundEffectVo soundEffectVo) {
            this.soundEffectVo = soundEffectVo;
        }
    }

    /**
     * Receives the tapped row's type and adapter position, one callback per sound-effect kind.
     */
    public interface ISelectSoundEffectListener {

        /**
         * 选择变声
         *
         * @param type     变声的type
         * @param position 选中的位置
         */
        void onSelectVoiceChange(int type, int position);

        /**
         * 选择混响
         *
         * @param type     混响的type
         * @param position 选中的位置
         */
        void onSelectReverb(int type, int position);
    }
}
