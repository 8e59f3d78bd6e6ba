/*
 * Shows topic items in a RecyclerView, one row per item, and passes a tapped row's item to a
 * registered TopicEvent listener. Data comes in by replacing the list reference with setmTopicList
 * or by appending with addTopList, and both redraw every row through notifyDataSetChanged. Each
 * row shows the item's name and a tag icon, and the first row gets its own icon. A click looks up
 * its item in the adapter's list as it is at tap time.
 */
package com.ralsavex.shortvideo.topiclist.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.shortvideo.vo.TopicListInfoVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.shortvideo.config.LegoLogHelper;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

public class TopicListSelectAdapter extends RecyclerView.Adapter<TopicListSelectAdapter.ViewHolder>{

    /**
     * Null until either setter runs; setmTopicList keeps the caller's own list object, so a later
     * addTopList appends into that same list.
     */
    private List<TopicListInfoVo.TopicItemVo> mTopicList;
    private TopicEvent topicEvent;

    public interface TopicEvent{
        void event(int viewId,Object obj);
    }

    /**
     * Creates the list on first use and then appends, so two calls with two items each leave four
     * rows; a null argument makes addAll throw.
     */
    public void addTopList(List<TopicListInfoVo.TopicItemVo> topicListInfoVo) {
        if(mTopicList == null){
            mTopicList = new ArrayList<>();
        }
        mTopicList.addAll(topicListInfoVo);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return UtilRegistry.listUtil().getSize(mTopicList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_item_topic_list,parent,false ));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TopicListInfoVo.TopicItemVo topicItemVo = UtilRegistry.listUtil().getItem(mTopicList, position);
        if(topicItemVo != null){
            topicItemVo.checked = position > 0;
            String topicButton = null;
            if(!TextUtils.isEmpty(topicButton)){
                holder.sdvTopicState.setVisibility(View.VISIBLE);
                holder.sdvTopicState.setImageURI(topicButton);
            }else {
                holder.sdvTopicState.setVisibility(View.GONE);
            }
            // Row 0 gets the no_topic drawable and every later row gets topic_tag.
            holder.ivTopicTag.setImageResource(position==0?DrawableIds.no_topic:DrawableIds.topic_tag);

            holder.tvTopicInfo.setText(topicItemVo.name);
        }
    }

    /**
     * A non-static inner class, so the click handler reads the adapter's current mTopicList and
     * topicEvent when the tap happens.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder{
        private final ImageView ivTopicTag;
        private final TextView tvTopicInfo;
        private final ZZSimpleDraweeView sdvTopicState;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks the item up by the holder's current adapter position, so a recycled
                    // holder reports the row it now shows; taps that find no item are dropped.
                    TopicListInfoVo.TopicItemVo item = UtilRegistry.listUtil().getItem(mTopicList, getAdapterPosition());
                    if(topicEvent!=null&&item!=null){
                        LegoLogHelper.logLegoEvent("PageTopicSelect","topicSelectClick");
                        topicEvent.event(v.getId(),item);
                    }
                }
            });
            ivTopicTag = itemView.findViewById(ResourceIds.ivTopicTag);
            tvTopicInfo =  itemView.findViewById(ResourceIds.tvTopicInfo);
            sdvTopicState =  itemView.findViewById(ResourceIds.sdvTopicState);
        }
    }

    public void setTopicEvent(TopicEvent topicEvent) {
        this.topicEvent = topicEvent;
    }

    public void setmTopicList(List<TopicListInfoVo.TopicItemVo> mTopicList) {
        this.mTopicList = mTopicList;
        notifyDataSetChanged();
    }
}
