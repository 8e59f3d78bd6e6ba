/*
 * Shows a list of quiz topics, each row with its number, question text, an optional not-approved
 * label and an icon chosen by the topic's state. The list given to the constructor or to setData
 * is held by reference, and getData returns that same list. Every row is a TopicHolder, and taps
 * on the row or on its icon go to the listener set by setItemListener, along with the tapped view
 * and the row position.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixTopicListVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.List;

public class LanrotixTopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0 and nothing is bound.
     */
    private List<LanrotixTopicListVo> mDataList;
    /**
     * TopicHolder calls this on every tap, so it must be set through setItemListener before rows
     * can be tapped.
     */
    protected IMpwItemListener mListener;

    public LanrotixTopicListAdapter(List<LanrotixTopicListVo> mData) {
        this.mDataList = mData;
    }

    public List<LanrotixTopicListVo> getData() {
        if(Wormhole.check(-859130184)){Wormhole.hook("88a9ead5016d62605dda001578f2114e");}
        return mDataList;
    }
    /**
     * Replaces the reference rather than copying, then redraws every row.
     */
    public void setData(List<LanrotixTopicListVo> mData) {
        if(Wormhole.check(2050296009)){Wormhole.hook("906e65d40b5eca2f51a6197566751826");}
        this.mDataList = mData;
        notifyDataSetChanged();
    }

    public void setItemListener(IMpwItemListener listener) {
        if(Wormhole.check(-1607052475)){Wormhole.hook("61dd0afb25a901f53126d131da5ea889");}
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        if(Wormhole.check(-101725106)){Wormhole.hook("cfb71f46c6bf357d02bbc60f9ef2fb71");}
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(Wormhole.check(1524174032)){Wormhole.hook("2ec2c948df77f701a9467a53aa42b56c");}
        // The casts below hold because onCreateViewHolder only ever creates TopicHolder instances.
        LanrotixTopicListVo data = mDataList.get(position);

        ((TopicHolder) holder).getTopicNum().setText(data.getQuizIndex());

        ((TopicHolder) holder).getTopicText().setText(data.getQuizAsk());

        // Calling equals on the literal keeps a null audit value from throwing. Only "1" shows the
        // label; any other value, including null, hides it.
        if ("1".equals(data.getAuditBan())) {
            ((TopicHolder) holder).getUnapproveText().setVisibility(View.VISIBLE);
        } else {
            ((TopicHolder) holder).getUnapproveText().setVisibility(View.GONE);
        }

        // State "0" shows the right arrow. Any other state, including null, shows the delete icon
        // instead.
        if ("0".equals(data.getState())) {
            ((TopicHolder) holder).getArrowIcon().setImageDrawable(AppUtils.getDrawable(R.drawable.right_arrow));
        } else {
            ((TopicHolder) holder).getArrowIcon().setImageDrawable(AppUtils.getDrawable(R.drawable.ic_img_delete));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(Wormhole.check(18209137)){Wormhole.hook("8a0ad40c4eabab0316e3179d1e683711");}
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lanrotix_topic_list, parent, false);
        return new TopicHolder(view);
    }

    /**
     * Public, with getters that onBindViewHolder uses to reach its views. It also acts as the
     * single click handler for both the row and the icon.
     */
    public class TopicHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ZZTextView topicNum;
        private ZZTextView topicText;
        private ZZTextView unapproveText;
        private ZZImageView arrowIcon;

        public TopicHolder(View itemView) {
            super(itemView);
            topicNum = (ZZTextView) itemView.findViewById(R.id.topic_num);
            topicText = (ZZTextView) itemView.findViewById(R.id.topic_text);
            unapproveText = (ZZTextView) itemView.findViewById(R.id.unapprove_text);
            arrowIcon = (ZZImageView) itemView.findViewById(R.id.item_icon);
            itemView.setOnClickListener(this);
            // The icon gets its own registration, so a tap on it reaches onClick with the icon as
            // the view rather than the row.
            arrowIcon.setOnClickListener(this);
        }

        public ZZTextView getTopicNum() {
            if(Wormhole.check(1656463756)){Wormhole.hook("73b2f7ca3978818825ea6f6356cf45ee");}
            return topicNum;
        }

        public ZZTextView getTopicText() {
            if(Wormhole.check(1574035187)){Wormhole.hook("f7702a13a6b508fc236d1cef2676b8d4");}
            return topicText;
        }

        public ZZTextView getUnapproveText() {
            if(Wormhole.check(751323703)){Wormhole.hook("b53534b5c68650562f8abe6cb8774bc3");}
            return unapproveText;
        }

        public ZZImageView getArrowIcon() {
            if(Wormhole.check(1129680001)){Wormhole.hook("973c0b5bdd7344a6970a2cb45b5d54c9");}
            return arrowIcon;
        }

        @Override
        public void onClick(View v) {
            if(Wormhole.check(1529513612)){Wormhole.hook("e21c836f4ceb70b7e3ae1bd82a404604");}
            // Passes the clicked view (row or icon), a fixed 0 and the layout position. mListener
            // must already be set through setItemListener when this runs.
            mListener.onItemClick(v, 0, getLayoutPosition());
        }

    }
}
