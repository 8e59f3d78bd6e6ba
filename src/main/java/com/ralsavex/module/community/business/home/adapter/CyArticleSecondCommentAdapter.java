/*
 * Binds the replies under one top-level comment into a RecyclerView, showing each reply's avatar,
 * name, optional grade badge, relative time, reply text and like count. The constructor and
 * setData both take the reply list from the parent comment together with the needShowChildRV flag.
 * When that flag is false the adapter exposes a single row, so only the first reply appears. Taps
 * on the avatar, name, badge, row, like area and replied-to name are not handled here. They are
 * passed to the presenter or the route bus, together with the parent comment or the reply's ids.
 */
package com.ralsavex.module.community.business.home.adapter;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;
import com.ralsavex.module.community.business.home.fragment.ICyArticleCommentContract;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.ui.text.TimeAgoFormatter;
import app.ui.text.CountFormatter;
import app.util.core.UtilExport;
import app.core.module.community.ColorIds;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.ViewIds;
import app.router.RouteHelper;

import java.util.List;

public class CyArticleSecondCommentAdapter extends RecyclerView.Adapter {
    /**
     * Reply list read from the parent comment. setData replaces it together with
     * mCommentFirstItemVo, so the rows and the parent passed to click handlers always belong to
     * the same thread.
     */
    private List<CyCommentSecondItemVo> mSecondCommentList;
    private CyCommentFirstItemVo mCommentFirstItemVo;
    private ICyArticleCommentContract.Presenter mPresenter;
    /** 文章/帖子发布人的Id */
    private final String mPostsAuthorId;
    /**
     * Link color resolved once when the adapter is created; every replied-to name span is painted
     * with it.
     */
    private int mLinkColor = UtilExport.app().getColorById(ColorIds.colorTextLink);
    /** 是否显示二级评论子列表 */
    private boolean needShowChildRV;

    public CyArticleSecondCommentAdapter(CyCommentFirstItemVo commentFirstItemVo,
            ICyArticleCommentContract.Presenter presenter, String postsAuthorId, boolean needShowChildRV) {
        mCommentFirstItemVo = commentFirstItemVo;
        mSecondCommentList = commentFirstItemVo.getSecondComments();
        mPresenter = presenter;
        mPostsAuthorId = postsAuthorId;
        this.needShowChildRV = needShowChildRV;
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public ZZSimpleDraweeView sdvUserIcon;
        public ZZTextView tvCommenterName;
        public ZZSimpleDraweeView sdvIdentifyGradeIcon;
        public ZZTextView tvUserCommentTime;
        public ZZTextView tvUserCommentContent;
        public ZZTextView tvLikeNum;
        public ZZLinearLayout layoutlike;
        public ZZImageView ivLike;


        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            sdvIdentifyGradeIcon = itemView.findViewById(ViewIds.sdv_identify_grade_icon);
            sdvUserIcon = itemView.findViewById(ViewIds.sdv_user_icon);
            tvCommenterName = itemView.findViewById(ViewIds.tv_commenter_name);
            tvUserCommentTime =  itemView.findViewById(ViewIds.tv_user_comment_time);
            tvUserCommentContent =  itemView.findViewById(ViewIds.tv_user_comment_content);
            layoutlike = itemView.findViewById(ViewIds.ll_like);
            ivLike = itemView.findViewById(ViewIds.iv_like);
            tvLikeNum = itemView.findViewById(ViewIds.tv_like_num);
        }

    }

    @Override
    public int getItemCount() {
        // With needShowChildRV false the count is 1 whatever the list size, so only position 0 is
        // ever bound.
        return needShowChildRV ? UtilExport.collection().getSize(mSecondCommentList) : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only CommentViewHolder, for every view
        // type.
        onBindViewHolder((CyArticleSecondCommentAdapter.CommentViewHolder) holder, position);
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // One layout for every viewType, since the adapter has a single row kind.
        final int layoutResId = PublishLayouts.cy_comment_item_second;
        final View view = layoutInflater.inflate(layoutResId, parent, false);
        return new CommentViewHolder(view);
    }

    /**
     *
     * @param commentFirstItemVo
     *            二级评论所依附的一级评论
     */
    public void setData(CyCommentFirstItemVo commentFirstItemVo, boolean needShowChildRV) {
        mCommentFirstItemVo = commentFirstItemVo;
        mSecondCommentList = commentFirstItemVo.getSecondComments();
        this.needShowChildRV = needShowChildRV;
        // Full refresh is used because both the list contents and the row count can change in one
        // call.
        notifyDataSetChanged();
    }

    public void onBindViewHolder(final CommentViewHolder holder, int position) {
        // If no item comes back or the holder is null, binding stops early and the views keep
        // whatever an earlier bind set.
        final CyCommentSecondItemVo vo = UtilExport.collection().getItem(mSecondCommentList, position);
        if (vo == null || holder == null) {
            return;
        }
        UIImageUtils.loadImageNoAutoPlay(holder.sdvUserIcon, UIImageUtils.getAvatarImageUrl(vo.getPortrait()));
        holder.sdvUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar and name both open the commenter's home page, using the reply's jump url
                // and commenter id.
                mPresenter.jumpToHomePage(vo.getJumpUrl(), vo.getCommenterId(), null);
            }
        });
        holder.tvCommenterName.setText(vo.getCommenterName());
        holder.tvCommenterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.jumpToHomePage(vo.getJumpUrl(), vo.getCommenterId(), null);
            }
        });
        // The badge is shown only when the grade label is not null or empty. Otherwise it is set
        // GONE, so a recycled row never keeps a stale badge.
        if (!UtilExport.string().isNullOrEmpty(vo.getIdentifyLiteGradeLabel(), true)) {
            final Uri uri = Uri.parse(UIImageUtils.getImageUrl(vo.getIdentifyLiteGradeLabel(), 0));
            UIImageUtils.loadUriWithListener(holder.sdvIdentifyGradeIcon, uri, new BaseControllerListener() {
                @Override
                public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
                    final ImageInfo info = (ImageInfo) imageInfo;
                    super.onFinalImageSet(id, info, animatable);
                    if (info == null) {
                        return;
                    }
                    // The width is set only after the image loads, because it depends on the
                    // decoded image size.
                    final ViewGroup.LayoutParams layoutParams = holder.sdvIdentifyGradeIcon.getLayoutParams();
                    // 按固定高度等比计算图标宽度
                    int width = 0;
                    // The width is scaled to the fixed badge height. For example, a 120x40 image
                    // with a 16px target height gives 120*16/40 = 48px. A height of 0 is skipped
                    // to avoid dividing by zero.
                    if (info.getHeight() != 0) {
                        width =
                                (int) ((info.getWidth() * UtilExport.app().getDimension(ResourceIds.sdv_identify_grade_icon_height) / info
                                        .getHeight()));
                    }
                    // If the width comes out 0 or less, because the height was unknown or the
                    // image very narrow, the badge falls back to a square the size of the target
                    // height.
                    layoutParams.width =
                            width > 0 ? width : (int) UtilExport.app()
                                    .getDimension(ResourceIds.sdv_identify_grade_icon_height);
                    // requestLayout makes the new width take effect on screen.
                    holder.sdvIdentifyGradeIcon.requestLayout();
                }
            });
            holder.sdvIdentifyGradeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Badge taps go straight to the route bus with the reply's jump url, not
                    // through the presenter.
                    StringUtils2.navigateRouteBus(v, RouteHelper.fromUrl(vo.getJumpUrl()));
                }
            });
            holder.sdvIdentifyGradeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.sdvIdentifyGradeIcon.setVisibility(View.GONE);
        }
        // The time string is parsed as a long, falling back to 0 if parsing fails, then shown as
        // relative time.
        holder.tvUserCommentTime.setText(TimeAgoFormatter.formatTimeAgo(UtilExport.parse().parseLong(vo.getTime(), 0L)));
        holder.tvUserCommentContent.setText(getReplyContent(vo));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row tap passes both the parent comment and the reply, so the presenter knows
                // which thread the reply belongs to.
                mPresenter.handleSecondCommentItemClick(mCommentFirstItemVo, vo);
            }
        });
        holder.tvLikeNum.setText(getLikeNum(vo));
        // The icon follows the reply's liked flag and is reset on every bind because holders are
        // recycled.
        holder.ivLike.setImageDrawable(vo.isLiked() ? UtilExport.app().getDrawable(DrawableIds.cy_comment_ic_like) : UtilExport.app().getDrawable(DrawableIds.cy_comment_ic_unlike));
        holder.layoutlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is passed with the reply so the presenter can
                // identify the row.
                mPresenter.handleSecondCommentLikeClick(mCommentFirstItemVo, vo, position);
            }
        });
    }

    private String getLikeNum(CyCommentSecondItemVo vo){
        String likeNum = "";
        // An empty or "0" count gives blank text, so no zero appears beside the icon. Any other
        // value is formatted by formatWanCount.
        if (!UtilExport.string().isEmpty(vo.getLikeCount()) && !"0".equals(vo.getLikeCount())) {
            likeNum = CountFormatter.formatWanCount(vo.getLikeCount());
        }
        return likeNum;
    }

    private CharSequence getReplyContent(final CyCommentSecondItemVo vo) {
        final String beReplyerName = vo.getBeReplyerName();
        // With no replied-to name, the plain content is returned with no span.
        if (UtilExport.string().isNullOrEmpty(beReplyerName, true)) {
            return vo.getContent();
        }
        final StringBuilder stringBuilder = StringUtils2
                .newBuilderThreeJoined("回复", beReplyerName, "：")
                .append(vo.getContent());

        final SpannableString spannableString = new SpannableString(stringBuilder.toString());
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Tapping the name opens the replied-to user's page, using their id rather than
                // the commenter's.
                mPresenter.jumpToHomePage(vo.getJumpUrl(), vo.getBeReplyerId(), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mLinkColor);
                // The underline is removed so the name shows only as colored text.
                ds.setUnderlineText(false);
            }
        };
        // The span starts right after the two-character 回复 prefix and covers only the name. For
        // example, the name "Ann" spans offsets 2 to 5, leaving the colon and the content
        // unlinked.
        final int start = "回复".length();
        final int end = start + beReplyerName.length();
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
