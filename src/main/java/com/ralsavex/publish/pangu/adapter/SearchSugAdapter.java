/*
 * Shows search suggestions, each row holding a title and an AutoSearchSugTextView label strip.
 * setSuggestions swaps in a new list and redraws every row. A tap on the row goes to
 * OnSugClickListener with the suggestion at the holder's current position, while taps on single
 * labels are handled by the label view through the label listener handed over at bind time. Both
 * listeners should be set before rows are bound, since they are read when binding or clicking.
 */
package com.ralsavex.publish.pangu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavex.module.publish.ModuleResources;
import com.ralsavex.publish.pangu.vo.SearchSpuSugInfo;
import com.ralsavex.publish.widget.AutoSearchSugTextView;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class SearchSugAdapter extends RecyclerView.Adapter{

    private List<SearchSpuSugInfo> suggestions;
    private AutoSearchSugTextView.OnLabClickListener labClickListener;
    private OnSugClickListener sugClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSugViewHolder((SugViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSugViewHolder(parent,viewType);
    }


    /**
     * 设置新的联想数据
     */
    public void setSuggestions(List<SearchSpuSugInfo> suggestions){
        this.suggestions = suggestions;
        notifyDataSetChanged();
    }

    public void setLabClickListener(AutoSearchSugTextView.OnLabClickListener listener){
        this.labClickListener = listener;
    }

    public void setSugClickListener(OnSugClickListener clickListener){
        this.sugClickListener = clickListener;
    }

    public SugViewHolder createSugViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (ModuleResources.layout.adapter_publish_search_suggest_item, parent, false);
        SugViewHolder sugViewHolder = new SugViewHolder(view);
        return sugViewHolder;
    }

    public void bindSugViewHolder(SugViewHolder holder, int position) {
        SearchSpuSugInfo sugInfo = ServiceRegistry.getCollectionUtils().getItem(suggestions, position);
        holder.title.setText(sugInfo.name);
        // 最多展示3个标签
        if(ServiceRegistry.getCollectionUtils().size(sugInfo.itemList) > 3){
            sugInfo.itemList = sugInfo.itemList.subList(0, 3);
        }
        // The label view receives the suggestion and its row position along with the labels.
        holder.labelView.setExtObj(sugInfo);
        holder.labelView.setPosition(position);
        holder.labelView.setLabList(sugInfo.itemList);
        // Set again on every bind because recycled rows may have been bound under a different
        // listener.
        holder.labelView.setOnLabClickListener(labClickListener);
    }


    @Override
    public int getItemCount() {
        return ServiceRegistry.getCollectionUtils().size(suggestions);
    }


    /**
     * Inner class so that a click reads the adapter's current listener and list rather than copies
     * taken at creation.
     */
    class SugViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        AutoSearchSugTextView labelView;

        public SugViewHolder(View view){
            super(view);
            title = view.findViewById(ModuleResources.id.search_suggest_tv_title);
            labelView = view.findViewById(ModuleResources.id.search_suggest_lab);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is no longer tied to a row, for example after
                    // its item was removed, so there is nothing to report.
                    if(sugClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION){
                        sugClickListener.onSugClick(
                                ServiceRegistry.getCollectionUtils().getItem(suggestions,getAdapterPosition()));
                    }
                }
            });
        }
    }

    public interface OnSugClickListener{
        void onSugClick(SearchSpuSugInfo sugInfo);
    }
}
