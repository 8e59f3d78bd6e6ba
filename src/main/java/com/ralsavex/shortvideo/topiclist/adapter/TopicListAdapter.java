/*
 * Shows a list of topics in a RecyclerView, one row per topic with a tag icon, text and an
 * optional label image loaded from a URL. setTopics replaces the list and appendTopics grows it,
 * and both redraw every row. A click on a row looks up the topic at that row's current adapter
 * position and hands it to the registered listener, so the list and the listener are shared
 * between the adapter and its view holders. The first row is treated as the "no topic" entry.
 */
package com.ralsavex.shortvideo.topiclist.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsavex.shortvideo.R;
import com.ralsavex.shortvideo.config.ClientLogger;
import com.ralsavex.shortvideo.vo.TopicListInfoVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:话题列表适配器
 */
public class TopicListAdapter extends RecyclerView.Adapter {

    /**
     * Keeps the reference passed to setTopics, so appendTopics adds into that same list object.
     */
    private List<TopicListInfoVo.TopicInfo> topicList;
    private ItemClickListener itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTopicViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds a TopicViewHolder for every view type.
        bindItem((TopicViewHolder) holder, position);
    }

    public TopicViewHolder createTopicViewHolder(ViewGroup parent, int typeView) {
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_topic_list, parent, false));
    }

    public void bindItem(TopicViewHolder holder, int position) {
        TopicListInfoVo.TopicInfo topicInfo = ServiceRegistry.getCollectionUtils().getItem(topicList, position);
        if (topicInfo != null) {
            // Marks every topic except the one at position 0 as selected. The flag is written onto
            // the data object each time its row is bound.
            topicInfo.setSelectTopic(position > 0);
            // Rows are recycled, so the label view must be hidden again when a topic has no label
            // URL, or it would keep an earlier row's image.
            if (!TextUtils.isEmpty(topicInfo.getLabelurl())) {
                holder.labelImage.setVisibility(View.VISIBLE);
                holder.labelImage.setImageURI(topicInfo.getLabelurl());
            } else {
                holder.labelImage.setVisibility(View.GONE);
            }

            // Position 0 gets the no-topic icon, which matches the unselected first entry above.
            holder.tagImage.setImageResource(position == 0 ? R.drawable.no_topic : R.drawable.topic_tag);
            holder.contentText.setText(topicInfo.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return ServiceRegistry.getCollectionUtils().getSize(topicList);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setTopics(List<TopicListInfoVo.TopicInfo> list) {
        this.topicList = list;
        notifyDataSetChanged();
    }

    /**
     * The incoming list must not be null, because addAll throws on null.
     */
    public void appendTopics(List<TopicListInfoVo.TopicInfo> list) {
        if (topicList == null) {
            topicList = new ArrayList<>();
        }
        topicList.addAll(list);
        notifyDataSetChanged();
    }

    class TopicViewHolder extends RecyclerView.ViewHolder {

        private final ImageView tagImage;
        private final TextView contentText;
        private final ZZSimpleDraweeView labelImage;

        public TopicViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not when the row is bound, so
                    // rows moved after binding still resolve to the right topic. The null check
                    // skips clicks that resolve to no item.
                    TopicListInfoVo.TopicInfo topicInfo = ServiceRegistry.getCollectionUtils().getItem(topicList, getAdapterPosition());
                    if (itemClickListener != null && topicInfo != null) {
                        ClientLogger.log("PageTopicSelect", "topicSelectClick");
                        // The id passed is the row's root view id, and the option is the clicked
                        // topic.
                        itemClickListener.onItemClick(v.getId(), topicInfo);
                    }
                }
            });
            tagImage = (ImageView) itemView.findViewById(R.id.ivTopicTag);
            contentText = (TextView) itemView.findViewById(R.id.tvTopicInfo);
            labelImage = (ZZSimpleDraweeView) itemView.findViewById(R.id.sdvTopicState);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int id, Object option);
    }
}
