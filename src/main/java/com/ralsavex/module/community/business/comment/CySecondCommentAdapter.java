/*
 * Binds the reply comments of one first-level comment to rows of a RecyclerView. The reply list
 * comes from the first-level comment's getSecondComments(). It is read in the constructor and
 * replaced by setData, which redraws every row. Each bound row shows the avatar, name, an optional
 * grade badge sized to its image's aspect ratio, the time, the reply text with a clickable
 * replied-user name, and the like state. Clicks on the avatar, name, row, like area and replied
 * name go to the shared presenter. The grade badge instead navigates to the route parsed from the
 * item's jump URL.
 */
package com.ralsavex.module.community.business.comment;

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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.ui.text.TimeAgoFormatter;
import app.util.impl.UtilRegistry;
import app.ui.text.CountFormatter;
import app.core.module.community.ColorIds;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;
import app.router.RouteHelper;

import java.util.List;

@NBSInstrumented
public class CySecondCommentAdapter extends RecyclerView.Adapter {
    /**
     * Read only through the collection util's getSize and getItem helpers, never indexed directly.
     */
    private List<CyCommentSecondItemVo> mSecondCommentList;
    private ICyCommentBottomSheetDialogContract.Presenter mPresenter;
    private final String mPostsAuthorId;
    /**
     * Looked up once when the adapter is created and reused for every replied-user span.
     */
    private int mLinkColor = UtilRegistry.getAppUtil().getColorById(ColorIds.colorTextLink);
    private CyCommentFirstItemVo mCommentFirstItemVo;
    /**
     * When false, getItemCount reports exactly one row whatever the list size, so only the reply
     * at position 0 can be bound.
     */
    private boolean needShowChildRV;

    /**
     * Reads the reply list from commentFirstItemVo immediately, so passing null throws a
     * NullPointerException.
     */
    public CySecondCommentAdapter(CyCommentFirstItemVo commentFirstItemVo, ICyCommentBottomSheetDialogContract.Presenter presenter, String postsAuthorId,boolean needShowChildRV)
    {
        mCommentFirstItemVo = commentFirstItemVo;
        mSecondCommentList = commentFirstItemVo.getSecondComments();
        mPresenter = presenter;
        mPostsAuthorId = postsAuthorId;
        this.needShowChildRV = needShowChildRV;
    }

    /**
     * Swaps in another first-level comment, its replies and the show-all flag, keeping the
     * presenter and author id from construction.
     */
    public void setData(CyCommentFirstItemVo commentFirstItemVo, boolean needShowChildRV)
    {
        mCommentFirstItemVo = commentFirstItemVo;
        mSecondCommentList = mCommentFirstItemVo.getSecondComments();
        this.needShowChildRV = needShowChildRV;
        // A full refresh is used because both the list and the flag can change the row count.
        notifyDataSetChanged();
    }

    /**
     * A missing or "0" count gives an empty string, so no number appears beside the like icon; any
     * other value is formatted by formatWanCount.
     */
    private String getLikeNum(CyCommentSecondItemVo cySecondCommentItemVo) {
        String likeNumStr = cySecondCommentItemVo.getLikeCount();

        if (UtilRegistry.getStringUtil().isEmpty(likeNumStr) || "0".equals(likeNumStr)) {
            return "";
        } else {
            return CountFormatter.formatWanCount(likeNumStr);
        }
    }

    private CharSequence getReplyContent(final CyCommentSecondItemVo item) {
        String beReplyerName = item.getBeReplyerName();
        // With no replied-to name the content is returned as plain text, with no span.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(beReplyerName, true)) {
            return item.getContent();
        }

        // Builds prefix, name, full-width colon, then content; for name "ab" and content "hi" the
        // text is 回复ab：hi and the span covers indexes 2 to 4, exactly the name.
        SpannableString string = new SpannableString(StringUtils2.newBuilderThreeJoined("回复", beReplyerName, "：")
                .append(item.getContent()).toString());
        // the replied user's name follows the two-character prefix
        string.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Opens the replied user's home page, pairing the item's jump URL with the
                        // replied user's id rather than the commenter's.
                        mPresenter.jumpToHomePage(item.getJumpUrl(), item.getBeReplyerId(),null);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint textPaint) {
                        // Draws the name in the cached link color and turns off the default span
                        // underline.
                        textPaint.setColor(mLinkColor);
                        textPaint.setUnderlineText(false);
                    }
                }, 2, 2 + beReplyerName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    @Override
    public int getItemCount() {
        // Example: with 5 replies and needShowChildRV false this returns 1, so positions 1 to 4
        // are never bound.
        return needShowChildRV ? UtilRegistry.getCollectionUtil().getSize(mSecondCommentList) : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tags the row for instrumentation, then delegates to the typed overload; the cast relies
        // on onCreateViewHolder always returning CommentViewHolder.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((CommentViewHolder) holder, position);
    }

    public void onBindViewHolder(CommentViewHolder holder, int position) {
        final CyCommentSecondItemVo item = UtilRegistry.getCollectionUtil().getItem(mSecondCommentList, position);
        // If the lookup yields no item, the row is left showing whatever its views already hold.
        if (item == null || holder == null) {
            return;
        }

        UIImageUtils.loadImageNoAutoPlay(holder.sdvUserIcon, UIImageUtils.convertImageUrl(item.getPortrait()));
        holder.sdvUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar and the name both open the commenter's own home page.
                mPresenter.jumpToHomePage(item.getJumpUrl(), item.getCommenterId(),null);
            }
        });
        holder.tvCommenterName.setText(item.getCommenterName());
        holder.tvCommenterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.jumpToHomePage(item.getJumpUrl(), item.getCommenterId(),null);
            }
        });

        // The badge appears only for a non-empty label; otherwise GONE hides it so it takes no
        // space in the row.
        if(!UtilRegistry.getStringUtil().isNullOrEmpty(item.getIdentifyLiteGradeLabel(),true)){
            // The badge width is set only after the image loads, because the width depends on the
            // loaded image's size.
            UIImageUtils.loadUriWithListener(holder.sdvIdentifyGradeIcon, Uri.parse(UIImageUtils.getImageUrl(item.getIdentifyLiteGradeLabel(),0)), new BaseControllerListener(){
                @Override
                public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo != null) {
                        ViewGroup.LayoutParams layoutParams = holder.sdvIdentifyGradeIcon.getLayoutParams();
                        int width = 0;
                        // Width is the image width times the fixed badge height divided by the
                        // image height. For example, a 120 by 40 image with a badge height of 20
                        // gives 60. A zero height skips the division.
                        if (((ImageInfo)imageInfo).getHeight() != 0){
                            width = (int)(((ImageInfo)imageInfo).getWidth() * UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height) / ((ImageInfo)imageInfo).getHeight());
                        }
                        // If the ratio could not be computed or truncated to zero, the badge falls
                        // back to a square whose width equals the fixed height.
                        if(width <= 0){
                            width = (int)UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height);
                        }
                        layoutParams.width = width;
                        // Without requestLayout the changed width would not be applied to the
                        // already laid-out view.
                        holder.sdvIdentifyGradeIcon.requestLayout();
                    }
                }
            });
            holder.sdvIdentifyGradeIcon.setVisibility(View.VISIBLE);
            holder.sdvIdentifyGradeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The badge opens the route parsed from the same jump URL the profile clicks
                    // use.
                    StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(item.getJumpUrl()));
                }
            });
        } else{
            holder.sdvIdentifyGradeIcon.setVisibility(View.GONE);
        }

        // An unparsable time string falls back to 0 before formatTimeAgo formats it.
        holder.tvUserCommentTime.setText(TimeAgoFormatter.formatTimeAgo(UtilRegistry.getParseUtil().parseLong(item.getTime(), 0)));
        holder.tvUserCommentContent.setText(getReplyContent(item));

        // A tap elsewhere on the row passes both the parent comment and this reply to the
        // presenter.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.handleSecondCommentItemClick(mCommentFirstItemVo, item);
            }
        });

        // The like color and the like icon are both chosen from isLiked, so the two stay in step.
        if (item.isLiked()) {
            holder.tvLikeNum.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorIds.red_btn_click_text_color));
        } else {
            holder.tvLikeNum.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorIds.colorTextSub));
        }
        holder.tvLikeNum.setText(getLikeNum(item));
        holder.ivLike.setImageDrawable(item.isLiked() ? UtilRegistry.getAppUtil().getDrawable(DrawableIds.cy_comment_ic_like) : UtilRegistry.getAppUtil().getDrawable(DrawableIds.cy_comment_ic_unlike));
        holder.layoutlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, along with the parent comment and the
                // reply.
                mPresenter.handleSecondCommentLikeClick(mCommentFirstItemVo, item, position);
            }
        });
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the single reply layout; viewType is ignored because every row uses it.
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_comment_item_second, parent, false));
    }

    /**
     * Looks up each row's child views once, so later binds reuse the same references.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public ZZSimpleDraweeView sdvIdentifyGradeIcon,sdvUserIcon;
        public ZZTextView tvCommenterName, tvUserCommentTime, tvUserCommentContent, tvLikeNum;
        public ZZImageView ivLike;
        public ZZLinearLayout layoutlike;

        public CommentViewHolder(View itemView) {
            super(itemView);
            sdvIdentifyGradeIcon= itemView.findViewById(ViewIds.sdv_identify_grade_icon);
            sdvUserIcon = itemView.findViewById(ViewIds.sdv_user_icon);
            tvCommenterName = itemView.findViewById(ViewIds.tv_commenter_name);
            tvUserCommentTime = itemView.findViewById(ViewIds.tv_user_comment_time);
            tvUserCommentContent = itemView.findViewById(ViewIds.tv_user_comment_content);
            layoutlike = itemView.findViewById(ViewIds.ll_like);
            ivLike = itemView.findViewById(ViewIds.iv_like);
            tvLikeNum = itemView.findViewById(ViewIds.tv_like_num);
        }
    }
}
