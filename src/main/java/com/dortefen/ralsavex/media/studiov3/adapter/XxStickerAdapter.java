/*
 * Shows sticker icons from a list of StickerItemVo and reports which sticker was tapped.
 * setStickerItemVoList stores the list and refreshes every row. Each bind loads the item's icon
 * URL without auto-playing animation. A tap on the row or on its icon looks up the item at the
 * holder's current position and passes it to the registered StickerItemClickListener, and nothing
 * happens when no listener is set.
 */
package com.dortefen.ralsavex.media.studiov3.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.StickerItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;

import java.util.List;

@NBSInstrumented
public class XxStickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<StickerItemVo> stickerItemVoList;
    private StickerItemClickListener stickerItemClickListener;

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24129, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The row count is whatever ListUtils reports for the current list.
        return ListUtils.getSize(stickerItemVoList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 24128, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.setRowTagForList(holder, position);
        StickerItemVo stickerItemVo = ListUtils.getItem(stickerItemVoList, position);
        // Binding is skipped when the holder is not a StickerViewHolder or the item lookup gives
        // null, so such a row keeps whatever it showed before.
        if (holder instanceof StickerViewHolder && stickerItemVo != null) {
            StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
            // Loads the icon URL into the holder's drawee without auto-playing animated images.
            UIImageUtils.loadImageNoAutoPlay(stickerViewHolder.icon, stickerItemVo.getIconUrl());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 24127, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Inflates without attaching, because RecyclerView adds the view to the parent itself.
        View view = StringUtils2.inflateViewWithAttach(parent, R.layout.kc, parent, false);
        return new StickerViewHolder(view);
    }


    @NBSInstrumented
    public class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        public SimpleDraweeView icon;

        public StickerViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.b8e);
            // Both the row and the icon get this listener, so a tap on either one reports the same
            // sticker.
            itemView.setOnClickListener(this);
            icon.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24130, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // With no listener set, a tap is still tracked but nothing is reported.
            if (stickerItemClickListener != null) {
                //点击回调
                stickerItemClickListener.onStickerItemClick(ListUtils.getItem(stickerItemVoList, getAdapterPosition()));
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * itemViewClick
     */
    public interface StickerItemClickListener {
        /**
         * Receives the item at the tapped row's current adapter position.
         */
        void onStickerItemClick(StickerItemVo stickerItemVo);

    }

    public void setStickerItemClickListener(StickerItemClickListener stickerItemClickListener) {
        this.stickerItemClickListener = stickerItemClickListener;
    }

    public void setStickerItemVoList(List<StickerItemVo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 24126, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.stickerItemVoList = list;
        // Rebinds every row after the list is replaced, so callers do not need to call notify
        // themselves.
        notifyDataSetChanged();
    }
}
