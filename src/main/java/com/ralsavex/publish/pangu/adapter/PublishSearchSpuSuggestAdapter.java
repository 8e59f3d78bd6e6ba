/*
 * Shows keyword suggestions as RecyclerView rows. Each row has the suggestion name and, unless
 * sourceType is 1, a label row built from the suggestion's itemList. updateItems replaces the list
 * and the source type together and refreshes every row. bindHolder fills a row from the item at
 * its position, and a row tap passes the source type and that item to the SuggestClickListener.
 * Label taps go to the OnLabClickListener, which each label view receives at bind time.
 */
package com.ralsavex.publish.pangu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.pangu.vo.SearchSpuSugInfo;
import com.ralsavex.publish.widget.AutoSearchSugTextView;
import com.ralsavex.util.common.AppUtils;

import java.util.List;

/**
 * 查询关键词后，关键词推荐Adapter
 */
public class PublishSearchSpuSuggestAdapter extends RecyclerView.Adapter {
    /**
     * Every PatchProxy.proxy call here consults this field. When a call reports isSupported, its
     * result replaces the method's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The list is held by reference, as passed to updateItems. Binding can shorten an item's
     * itemList in place.
     */
    private List<SearchSpuSugInfo> items;
    private int sourceType;

    @Nullable
    private CharSequence keyword;

    public void updateItems(int sourceType, List<SearchSpuSugInfo> data) {
        if (PatchProxy.proxy(new Object[]{new Integer(sourceType), data}, this, changeQuickRedirect, false, 49505, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.items = data;
        this.sourceType = sourceType;
        // Every row is refreshed because both the list and the source type may have changed, and
        // the source type decides whether the label row shows.
        notifyDataSetChanged();
    }

    public void setKeyword(@Nullable CharSequence keyword) {
        this.keyword = keyword;
    }

    public interface SuggestClickListener {
        void onItemClick(int sourceType, SearchSpuSugInfo info);
    }

    private SuggestClickListener itemClickListener;
    private AutoSearchSugTextView.OnLabClickListener labClickListener;

    /**
     * Read at bind time, so a change reaches rows that are already shown only when they are bound
     * again.
     */
    public void setLabClickListener(@Nullable AutoSearchSugTextView.OnLabClickListener listener) {
        this.labClickListener = listener;
    }

    /**
     * Read when a row is tapped, so it can be set or replaced after rows exist.
     */
    public void setItemClickListener(SuggestClickListener listener) {
        this.itemClickListener = listener;
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView title;
        AutoSearchSugTextView labView;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.search_suggest_tv_title);
            labView = itemView.findViewById(R.id.search_suggest_lab);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 49512, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The position is taken at tap time. If it is NO_POSITION, for example for a
                    // row being removed, the callback is skipped.
                    int position = getAdapterPosition();
                    if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(sourceType, AppUtils.list().getItem(items, position));
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 49511, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        return createHolder(parent, viewType);
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 49506, new Class[]{ViewGroup.class, Integer.TYPE}, Holder.class);
        if (proxyResult.isSupported) {
            return (Holder) proxyResult.result;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_publish_search_suggest_item, parent, false);
        return new Holder(itemView);
    }

    public void bindHolder(Holder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 49507, new Class[]{Holder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final SearchSpuSugInfo spuSugInfo = AppUtils.list().getItem(items, position);
        // source type 1 shows the title only, without the label row
        if (sourceType == 1) {
            holder.labView.setVisibility(View.GONE);
            holder.title.setText(spuSugInfo.name);
        } else {
            holder.labView.setVisibility(View.VISIBLE);
            // Keeps at most three labels. For example, an itemList of five is cut to indexes 0 to
            // 2, and the shorter list is stored back on the item, so later binds see only three.
            if (AppUtils.list().getSize(spuSugInfo.itemList) > 3) {
                spuSugInfo.itemList = spuSugInfo.itemList.subList(0, 3);
            }
            holder.labView.setExtObj(spuSugInfo);
            holder.labView.setPosition(position);
            holder.labView.setLabList(spuSugInfo.itemList);
            // The label view gets the listener current at this bind.
            holder.labView.setOnLabClickListener(labClickListener);

            holder.title.setText(spuSugInfo.name);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 49510, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // createHolder builds only Holder instances, so this cast matches every holder the adapter
        // creates.
        bindHolder((Holder) holder, position);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49508, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return AppUtils.list().getSize(items);
    }

}
