/*
 * Shows a list of topic rows, each with an image, a title with labels, a description and a
 * participation count, and passes row taps to a listener. setData copies the given topics into the
 * adapter's own list. Each holder is given the listener that is set at the moment the holder is
 * created. During bind, the holder stores the topic on its root view's tag and records its
 * position, and the click handler reads both when the row is tapped.
 */
package com.ralsavex.module.community.business.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.detail.fragment.CyAllTopicListFragment;
import com.ralsavex.module.community.business.home.vo.CyHotTopicItemVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.image.LabelControllerFactory;
import app.image.NamedLabelController;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题列表item的adapter
 *
 */
@NBSInstrumented
public class CyTopicCateChildAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the adapter, created empty, and only refilled through setData. The caller's list is
     * never kept.
     */
    private final List<CyHotTopicItemVo> mTopicItemList;

    private OnSubCateClickListener mOnSubCateClickListener;

    public CyTopicCateChildAdapter() {
        mTopicItemList = new ArrayList<>();
    }

    /**
     * The old rows are cleared first, so passing null leaves the list empty. In both cases the
     * whole list is redrawn.
     */
    public void setData(List<CyHotTopicItemVo> data) {
        mTopicItemList.clear();
        if (data != null) {
            mTopicItemList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Holders take a copy of the listener when they are created, so a listener set after rows
     * exist does not reach those rows.
     */
    public void setOnSubCateClickListener(CyAllTopicListFragment onSubCateClickListener) {
        mOnSubCateClickListener = onSubCateClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mTopicItemList!=null) {
            // The topic and its position are stored on the holder at the end of bind, so a tap
            // reports the row's latest data.
            CyHotTopicItemVo item = mTopicItemList.get(position);

            // 头像url
            UIImageUtils.loadImageNoAutoPlay(((ViewHolder) holder).mTopicImage,
                    UIImageUtils.getImageUrl(item.getImg(),
                            UIImageUtils.getDefaultImageWidth()));

            NamedLabelController nameController = LabelControllerFactory.createWithName(((ViewHolder) holder).mTopicTitle);
            nameController.text = item.getTitle();
            nameController.setMaxCount(2);
            // When the topic has no label position, the title is shown with no labels.
            nameController.labelList = item.getLabelPosition() == null ?  null : item.getLabelPosition().getTitleIdLabels();
            nameController.show();
            ((ViewHolder) holder).mTopicContent.setText(item.getDesc());
            ((ViewHolder) holder).topicmTopicNum.setText(item.getParticipate());

            ((ViewHolder) holder).topicRoot.setTag(item);
            ((ViewHolder) holder).position = position;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                PublishLayouts.cy_item_topic_cate_child, parent, false);
        // Every row is forced to a height of 80dp converted to pixels, replacing the height from
        // the inflated layout.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UtilRegistry.getMathUtil().dp2px(80.0F)));
        return new ViewHolder(view, mOnSubCateClickListener);
    }

    @Override
    public int getItemCount() {
        return mTopicItemList.size();
    }

    /**
     * itemView
     */
    @NBSInstrumented
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        // 话题头像
        private ZZSimpleDraweeView mTopicImage;
        // 话题标题
        private ZZLabelsWithNameLayout mTopicTitle;
        //话题内容
        private ZZTextView mTopicContent;
        //话题参与数
        private ZZTextView topicmTopicNum;
        // 根布局
        private ConstraintLayout topicRoot;

        /**
         * The adapter position from the last bind. It changes only when the row is bound again.
         */
        private int position;

        /**
         * The listener handed in by the adapter when the holder was created, which may be null.
         */
        private OnSubCateClickListener mOnSubCateClickListener;

        public ViewHolder(View itemView, OnSubCateClickListener onSubCateClickListener) {
            super(itemView);

            mOnSubCateClickListener = onSubCateClickListener;

            topicRoot = itemView.findViewById(ViewIds.topic_root);
            mTopicImage = itemView.findViewById(ViewIds.topic_image);
            mTopicTitle = itemView.findViewById(ViewIds.topic_title);
            mTopicContent = itemView.findViewById(ViewIds.topic_tv_content);
            topicmTopicNum = itemView.findViewById(ViewIds.topic_tv_num);

            // Only the root view is clickable, so onClick receives only that view.
            topicRoot.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The enter call and the exit call at the end bracket the click handling for the
            // monitoring library, so any new early return must still reach the exit call.
            NBSActionInstrumentation.onClickEventEnter(v);

            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            int id = v.getId();
            if (id == ViewIds.topic_root) {
                if (mOnSubCateClickListener != null) {
                    // The tag holds the topic set during the last bind.
                    CyHotTopicItemVo topicItemVo = (CyHotTopicItemVo)topicRoot.getTag();
                    mOnSubCateClickListener.onTopicItemClick(topicItemVo,position);
                }
            }

            NBSActionInstrumentation.onClickEventExit();
        }
    }

    /**
     * Receives the tapped topic and the position it was last bound at.
     */
    public interface OnSubCateClickListener {
        void onTopicItemClick(CyHotTopicItemVo topicItemVo,int position);
    }
}
