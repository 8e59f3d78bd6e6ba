/*
 * Binds a list of share channels into RecyclerView rows. Each row shows an icon loaded from a
 * local resource id and a name. The adapter keeps the list reference it was given, inflates the
 * same row layout for every position, and passes row taps to an optional listener with the channel
 * and its position. Count and lookup go through ListUtils, so a null list gives no rows and a
 * missing item leaves its row unbound.
 */
package com.dortefen.ralsavex.adapter.info;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.ShareChannelVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.List;

public class ShareChannelAdapter extends RecyclerView.Adapter {

    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private ChannelItemClickListener itemClickListener;
    private List<ShareChannelVo> shareChannelVos;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ChannelViewHolder.
        bindItem((ChannelViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChannelViewHolder(parent, viewType);
    }

    public void setItemClickListener(ChannelItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ChannelItemClickListener {
        void onItemClick(ShareChannelVo shareChannelVo, int position);
    }

    public ShareChannelAdapter(List<ShareChannelVo> shareChannelVos) {
        this.shareChannelVos = shareChannelVos;
    }

    public ChannelViewHolder createChannelViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed with attachToRoot false, so the parent's layout params apply and
        // RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(ResourceUtils.getContext()).inflate(R.layout.a3y, parent, false);
        ChannelViewHolder viewHolder = new ChannelViewHolder(inflate);
        return viewHolder;

    }

    public void bindItem(ChannelViewHolder holder, final int position) {

        // ListUtils is used instead of get, so a missing item comes back as null and the block
        // below is skipped.
        final ShareChannelVo shareChannelVo = ListUtils.getItem(shareChannelVos, position);

        if (shareChannelVo != null) {
            UIImageUtils.setImageUri(holder.icon, Uri.parse("res:///" + shareChannelVo.getIcon()));
            holder.title.setText(shareChannelVo.getName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (itemClickListener != null) {
                        // The position is the one captured at bind time; a recycled holder gets a
                        // new listener when it is bound again.
                        itemClickListener.onItemClick(shareChannelVo, position);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(shareChannelVos);
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder {

        ZZSimpleDraweeView icon;
        ZZTextView title;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.al8);
            title = itemView.findViewById(R.id.cpj);

        }
    }


}
