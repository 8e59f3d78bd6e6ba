/*
 * Binds a post's first-level comments into list rows inflated from a layout. Each row has an
 * avatar, a name, optional badge icons, a relative time, the comment text and a like control.
 * setData replaces the list and rebinds; item count and lookup go through the array helper.
 * Binding builds per-row listeners that capture the comment bean. The avatar, name and grade badge
 * share one route-navigation listener, each badge load resizes its view once the image arrives,
 * and like changes are written back into the bean. The click listener passed to the constructor is
 * attached to every row.
 */
package com.ralsavex.module.community.business.detail.adapter;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo;
import com.ralsavex.module.community.common.view.AbsCyLikeTextView;
import com.ralsavex.module.community.common.view.CyPostDetailLikeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.ui.text.TimeAgoFormatter;
import app.util.impl.UtilRegistry;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import app.router.RouteHelper;

import java.util.List;

/**
 * Description: 社区帖子详情评论Adapter
 */
@NBSInstrumented
public class PostCommentAdapter extends RecyclerView.Adapter<PostCommentAdapter.PostCommentViewHolder> {
    private String mPostsId;

    /**
     * 评论列表
     */
    private List<CyCommentFirstItemVo> mCommentListData;

    /**
     * Row click handler supplied by the host. When it is null, rows get no whole-item listener.
     */
    private final View.OnClickListener mOnClickListener;

    public PostCommentAdapter(String postsId, View.OnClickListener onClickListener) {
        this.mPostsId = postsId;
        this.mOnClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return UtilRegistry.getArrayUtil().getSize(mCommentListData);
    }

    /**
     * Keeps the list reference as given and rebinds every row. Rows read the list at bind time, so
     * later changes to it show only after another notify.
     */
    public void setData(List<CyCommentFirstItemVo> commentData) {
        mCommentListData = commentData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PostCommentViewHolder holder, int position) {
        if (holder == null) return;
        onBindCommentViewHolder(holder, position);
    }

    @NonNull
    @Override
    public PostCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_adapter_post_detail_comment_item, parent, false);
        return new PostCommentViewHolder(view);
    }

    /**
     * 绑定评论item
     */
    private void onBindCommentViewHolder(@NonNull PostCommentViewHolder holder, int position) {
        // A null bean from the helper ends binding early and leaves the row's views as they were
        // last bound.
        CyCommentFirstItemVo bean = UtilRegistry.getArrayUtil().getItem(mCommentListData, position);
        if (bean == null || holder == null) return;

        // 头像
        UIImageUtils.loadImageNoAutoPlay(holder.sdvUserIcon, UIImageUtils.getAvatarImageUrl(bean.getPortrait()));
        // 头像/昵称 点击事件
        View.OnClickListener avatarClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(bean.getJumpUrl()));
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        // 点击头像跳转
        holder.sdvUserIcon.setOnClickListener(avatarClickListener);
        // 昵称
        holder.tvUserName.setOnClickListener(avatarClickListener);
        holder.tvUserName.setText(bean.getCommenterName());
        // 认证身份图标
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(bean.getIdentifyLiteGradeLabel(), true)) {
            // 加载 URI 并监听结果
            Uri imageUri = Uri.parse(UIImageUtils.getImageUrl(bean.getIdentifyLiteGradeLabel(), 0));
            // Runs once the final image is set. It keeps the badge at the height dimension and
            // derives the width from the image's aspect ratio. For example, a 60 by 20 image with
            // a 16px height dimension gives 60*16/20 = 48px. If the image height is zero, or the
            // result truncates to 0, the width falls back to the height dimension.
            BaseControllerListener controllerListener = new BaseControllerListener() {
                @Override
                public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    // 图片加载成功后，根据图片的宽高比例动态调整布局
                    if (imageInfo != null) {
                        ImageInfo info = (ImageInfo) imageInfo;
                        ViewGroup.LayoutParams layoutParams = holder.sdvIdentifyGradeIcon.getLayoutParams();
                        int width = 0;
                        if (info.getHeight() != 0) {
                            // 调整宽高 计算宽度
                            width = (int) ((float) info.getWidth() * UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height) / info.getHeight());
                        }
                        // 设置宽度
                        layoutParams.width = (width > 0) ? width : (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height);
                        // requestLayout is needed because changing LayoutParams.width by itself
                        // does not remeasure the view.
                        holder.sdvIdentifyGradeIcon.requestLayout();
                    }
                }
            };
            // 调用带有监听器的图片加载函数
            UIImageUtils.loadUriWithListener(holder.sdvIdentifyGradeIcon, imageUri, controllerListener);
            holder.sdvIdentifyGradeIcon.setOnClickListener(avatarClickListener);
            holder.sdvIdentifyGradeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.sdvIdentifyGradeIcon.setVisibility(View.GONE);
        }
        //专业认证图标
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(bean.getProfessionalOpinionIcon(), true)) {
            // 加载 URI 并监听结果
            Uri imageUri = Uri.parse(UIImageUtils.getImageUrl(bean.getProfessionalOpinionIcon(), 0));
            // Same aspect-ratio sizing as the grade badge, using the professional icon's height
            // dimension. Its fallback width comes from the separate width dimension. Unlike the
            // grade badge, this icon gets no click listener here.
            BaseControllerListener controllerListener = new BaseControllerListener() {
                @Override
                public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    // 图片加载成功后，根据图片的宽高比例动态调整布局
                    if (imageInfo != null) {
                        ImageInfo info = (ImageInfo) imageInfo;
                        ViewGroup.LayoutParams layoutParams = holder.sdvProfessionalOpinionIcon.getLayoutParams();
                        int width = 0;
                        if (info.getHeight() != 0) {
                            width = (int) ((float) info.getWidth() * UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_professional_opinion_icon_height) / info.getHeight());
                        }
                        layoutParams.width = (width > 0) ? width : (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_professional_opinion_icon_width);
                        holder.sdvProfessionalOpinionIcon.requestLayout();
                    }
                }
            };
            // 调用带有监听器的图片加载函数
            UIImageUtils.loadUriWithListener(holder.sdvProfessionalOpinionIcon, imageUri, controllerListener);
            holder.sdvProfessionalOpinionIcon.setVisibility(View.VISIBLE);
        } else {
            holder.sdvProfessionalOpinionIcon.setVisibility(View.GONE);
        }
        // 评论时间
        holder.tvUserCommentTime.setText(TimeAgoFormatter.formatTimeAgo(UtilRegistry.getParseUtil().parseLong(bean.getTime(), 0L)));
        // 内容
        holder.tvUserCommentContent.setText(bean.getContent());
        // 整体点击事件
        if (mOnClickListener != null) {
            // Set on each bind, not at creation. The same listener instance serves every row, so
            // it has only the clicked view to tell rows apart.
            holder.itemView.setOnClickListener(mOnClickListener);
        }
        // 点赞态
        holder.tvLike.bind(
                new CyLikeBtnVo(bean.getCommentId(), "2", bean.getIsLike(), bean.getLikeCount()),
                new AbsCyLikeTextView.ILikeStatusChangeListener() {
                    // Writes the new like state back into the bean. Rebinding this position later,
                    // for example after scrolling, then shows the changed state instead of the
                    // state first loaded.
                    @Override
                    public void onLikeStatusChange(String newLikeType, String newLikeCount) {
                        bean.setLikeCount(newLikeCount);
                        bean.setIsLike(newLikeType);
                    }
                }
        );
    }

    /**
     * Inner, non-static holder that looks up the row's child views by id once per inflated view,
     * so binding needs no lookups.
     */
    public final class PostCommentViewHolder extends RecyclerView.ViewHolder {
        public ZZSimpleDraweeView sdvUserIcon;

        public ZZSimpleDraweeView sdvIdentifyGradeIcon;

        public ZZSimpleDraweeView sdvProfessionalOpinionIcon;

        public ZZTextView tvUserName;

        public ZZTextView tvUserCommentTime;

        public ZZTextView tvUserCommentContent;

        public CyPostDetailLikeTextView tvLike;

        public PostCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            sdvIdentifyGradeIcon = itemView.findViewById(ViewIds.sdv_identify_grade_icon);
            sdvProfessionalOpinionIcon = itemView.findViewById(ViewIds.sdv_professional_opinion_icon);
            sdvUserIcon = itemView.findViewById(ViewIds.sdv_user_icon);
            tvUserName = itemView.findViewById(ViewIds.tv_user_name);
            tvUserCommentTime = itemView.findViewById(ViewIds.tv_user_comment_time);
            tvUserCommentContent = itemView.findViewById(ViewIds.tv_user_comment_content);
            tvLike = itemView.findViewById(ViewIds.tv_like);
        }
    }

}
