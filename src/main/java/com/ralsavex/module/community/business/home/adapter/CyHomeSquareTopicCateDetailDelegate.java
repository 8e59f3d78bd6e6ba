/*
 * A RecyclerView delegate that draws one square-feed card: a category header (title, subtitle,
 * image), a ranked list of up to five hot topics and an "all topics" link. isForViewType claims
 * CyHomeRecommendItemVo items whose module matches the square topic-category-detail type.
 * onCreateViewHolder inflates the card, and RecLiveDelegateViewHolder caches its fixed child
 * views. onBindViewHolder fills those views from the item's topic-category detail config and
 * inflates rank rows into the holder's container as needed. Rows stay in the container across
 * binds, so a recycled holder hides rows it does not need. Each overridden method first hands the
 * call to the Robust patch redirect and returns the patched result when a patch handles it.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyHotTopicItemVo;
import com.ralsavex.module.community.business.home.vo.CyTopicCateDetailConfigVo;
import com.ralsavex.module.community.business.home.vo.CyTopicCateItemVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.image.NamedLabelController;
import app.image.LabelControllerFactory;
import app.lib.util.core.UtilExport;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.community.home.listener.BaseHomeListAdapter;
import app.community.home.listener.HotTopicCateItemClick;
import app.community.home.listener.TopicCateClick;
import app.community.home.listener.TopicCateClickListener;

import java.util.List;

/**
 * 在【广场】注册的分类标签+大话题Holder view
 */
public class CyHomeSquareTopicCateDetailDelegate extends BaseHomeListAdapter {

    /**
     * Robust hot-fix redirect consulted by PatchProxy at the top of each method; when no patch
     * handles the call, the original body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Vertical gap in pixels placed above every rank row except the first. It is converted from
     * 16dp once here so that binds reuse the value instead of converting on each row.
     */
    public int itemTopMargin;

    public CyHomeSquareTopicCateDetailDelegate() {
        itemTopMargin = UtilExport.math().dp2px(16.0F);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // There are two proxy checks, one for the general signature and one for the holder-typed
        // signature; either one can supply the holder when patched.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53350, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        PatchProxyResult holderResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 53347, new Class[]{ViewGroup.class}, RecLiveDelegateViewHolder.class);
        if (holderResult.isSupported) {
            return (RecLiveDelegateViewHolder) holderResult.result;
        }
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the layout's params are resolved against it.
        return new RecLiveDelegateViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(PublishLayouts.cy_adapter_delegate_square_topic_cate_detail, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List list, int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, list, new Integer(position)}, this, changeQuickRedirect, false, 53351, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // The cast is unchecked, so every item routed to this delegate must be a
        // CyHomeRecommendItemVo or a ClassCastException is thrown.
        CyHomeRecommendItemVo vo = (CyHomeRecommendItemVo) item;
        PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{vo, list, new Integer(position)}, this, changeQuickRedirect, false, 53346, new Class[]{CyHomeRecommendItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (typedResult.isSupported) {
            return ((Boolean) typedResult.result).booleanValue();
        }
        return isModuleMatch(vo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_SQUARE_TOPIC_CATE_DETAIL);
    }

    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List list, int position) {
        if (PatchProxy.proxy(new Object[]{item, holder, list, new Integer(position)}, this, changeQuickRedirect, false, 53349, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both casts assume the host pairs this delegate's items with holders made by
        // onCreateViewHolder above.
        CyHomeRecommendItemVo dataBean = (CyHomeRecommendItemVo) item;
        RecLiveDelegateViewHolder viewHolder = (RecLiveDelegateViewHolder) holder;
        if (PatchProxy.proxy(new Object[]{dataBean, viewHolder, list, new Integer(position)}, this, changeQuickRedirect, false, 53348, new Class[]{CyHomeRecommendItemVo.class, RecLiveDelegateViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (viewHolder == null) {
            return;
        }
        // Without a detail config the whole card is hidden. VISIBLE is restored on the next line
        // because a reused holder may have been hidden by an earlier bind.
        if (dataBean == null || dataBean.getTopicCateDetailConfig() == null) {
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        viewHolder.itemView.setVisibility(View.VISIBLE);
        CyTopicCateDetailConfigVo cateDetailConfigVo = dataBean.getTopicCateDetailConfig();
        CyTopicCateItemVo topicCate = cateDetailConfigVo.getTopicCate();
        // The header views are shown only when a category exists and hidden otherwise, so a
        // recycled holder never keeps an old header. Tapping the image goes to TopicCateClick with
        // this delegate and the category.
        if (topicCate != null) {
            viewHolder.tvTitle.setText(topicCate.getTitle());
            viewHolder.tvSubTitle.setText(topicCate.getContent());
            UIImageUtils.loadImageNoAutoPlay(viewHolder.sdvCateTopicImage, UIImageUtils.getImageUrl(topicCate.getImage(), 0));
            viewHolder.sdvCateTopicImage.setOnClickListener(new TopicCateClick(this, topicCate));
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
            viewHolder.tvSubTitle.setVisibility(View.VISIBLE);
            viewHolder.sdvCateTopicImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvTitle.setVisibility(View.GONE);
            viewHolder.tvSubTitle.setVisibility(View.GONE);
            viewHolder.sdvCateTopicImage.setVisibility(View.GONE);
        }
        List<CyHotTopicItemVo> hotTopicList = cateDetailConfigVo.getTopicList();
        // A null or empty topic list hides the whole rank container instead of leaving old rows
        // visible.
        if (!UtilExport.collection().isEmpty(hotTopicList)) {
            viewHolder.llHotTopicContainer.setVisibility(View.VISIBLE);
            // The number of rows is capped at five; for example, seven topics give size 5 and
            // three topics give size 3.
            int size = Math.min(UtilExport.collection().getSize(hotTopicList), 5);
            // Rows are only added and never removed, so a holder that once showed five topics
            // keeps five children.
            while (viewHolder.llHotTopicContainer.getChildCount() < size) {
                // 添加
                View addView = LayoutInflater.from(viewHolder.llHotTopicContainer.getContext())
                        .inflate(PublishLayouts.cy_inner_square_topic_rank_item_view, viewHolder.llHotTopicContainer, false);
                // Explicit LinearLayout params are attached so that the later cast to
                // LinearLayout.LayoutParams for topMargin always succeeds on these rows.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                viewHolder.llHotTopicContainer.addView(addView, layoutParams);
            }
            int innerChildCount = viewHolder.llHotTopicContainer.getChildCount();
            // The loop runs over every child, including surplus rows left from an earlier, longer
            // list, so each row is either refilled or hidden.
            for (int i = 0; i < innerChildCount; i++) {
                View innerChild = viewHolder.llHotTopicContainer.getChildAt(i);
                // Rows below size get data, a top margin of 0 for the first row and itemTopMargin
                // for the rest, and a click listener; rows at or past size are set to GONE.
                if (i < size) {
                    // 显示以及设置数据，设置点击监听
                    CyHotTopicItemVo hotTopicItem = UtilExport.collection().getItem(hotTopicList, i);
                    //设置间距
                    ((LinearLayout.LayoutParams) innerChild.getLayoutParams()).topMargin = i > 0 ? itemTopMargin : 0;
                    ZZLabelsWithNameLayout titleTv = innerChild.findViewById(ViewIds.tv_item_title);
                    ZZTextView subTitleTv = innerChild.findViewById(ViewIds.tv_item_desc);
                    ZZSimpleDraweeView iconSdv = innerChild.findViewById(ViewIds.sdv_item_icon);
                    ZZImageView rankIconIv = innerChild.findViewById(ViewIds.iv_topic_rank);

                    // The title row is drawn by a label controller with at most two labels next to
                    // the title text. labelList becomes null when the topic has no label position.
                    NamedLabelController labelController = LabelControllerFactory.createWithName(titleTv);
                    labelController.text = hotTopicItem.getTitle();
                    labelController.setMaxCount(2);
                    labelController.labelList = hotTopicItem.getLabelPosition() == null ? null : hotTopicItem.getLabelPosition().getTitleIdLabels();
                    labelController.show();

                    subTitleTv.setText(hotTopicItem.getParticipate());
                    UIImageUtils.loadImageNoAutoPlay(iconSdv, UIImageUtils.getImageUrl(hotTopicItem.getImg(), 0));

                    int rankIconId;
                    // rank is the 1-based position. Because i < size ≤ 5, it maps to one of five
                    // drawables; for example, i = 2 gives rank 3 and cy_icon_topic_rank_three.
                    int rank = i + 1;
                    if (rank == 1) {
                        rankIconId = DrawableIds.cy_icon_topic_rank_one;
                    } else if (rank == 2) {
                        rankIconId = DrawableIds.cy_icon_topic_rank_two;
                    } else if (rank == 3) {
                        rankIconId = DrawableIds.cy_icon_topic_rank_three;
                    } else if (rank == 4) {
                        rankIconId = DrawableIds.cy_icon_topic_rank_four;
                    } else if (rank == 5) {
                        rankIconId = DrawableIds.cy_icon_topic_rank_five;
                    } else {
                        rankIconId = -1;
                    }
                    // The image resource is set on every bind, so a recycled row never shows
                    // another position's rank icon.
                    if (rankIconId != -1) {
                        rankIconIv.setImageResource(rankIconId);
                    }
                    // 监听点击
                    innerChild.setOnClickListener(new HotTopicCateItemClick(this, hotTopicItem, topicCate));
                    // 显示
                    innerChild.setVisibility(View.VISIBLE);
                } else {
                    // 隐藏
                    innerChild.setVisibility(View.GONE);
                }
            }
        } else {
            // The container is hidden when there are no hot topics; the header and the "all
            // topics" link are still bound.
            viewHolder.llHotTopicContainer.setVisibility(View.GONE);
        }
        // 全部话题，点击监听
        viewHolder.tvMoreTopic.setText(cateDetailConfigVo.getAll());
        // The "all topics" listener gets both the config and the category; topicCate can be null
        // here when the header branch hid the header.
        viewHolder.tvMoreTopic.setOnClickListener(new TopicCateClickListener(this, cateDetailConfigVo, topicCate));
    }

    /**
     * The holder looks up the card's five fixed views once at creation, so binds do not repeat
     * findViewById; rank rows are looked up per bind because they are added dynamically.
     */
    public class RecLiveDelegateViewHolder extends RecyclerView.ViewHolder {

        /**
         * Robust patch redirect for the holder class, in the same way as the delegate's own field.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZTextView tvTitle;
        private ZZSimpleDraweeView sdvCateTopicImage;
        private ZZTextView tvSubTitle;
        private ZZTextView tvMoreTopic;
        private ZZLinearLayout llHotTopicContainer;

        public RecLiveDelegateViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(ViewIds.tv_title);
            sdvCateTopicImage = itemView.findViewById(ViewIds.sdv_cate_topic_image);
            tvSubTitle = itemView.findViewById(ViewIds.tv_sub_title);
            tvMoreTopic = itemView.findViewById(ViewIds.tv_more_topic);
            llHotTopicContainer = itemView.findViewById(ViewIds.ll_hot_topic_container);
        }
    }

}
