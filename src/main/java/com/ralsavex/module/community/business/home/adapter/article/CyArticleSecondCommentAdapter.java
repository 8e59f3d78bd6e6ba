/*
 * Binds the replies under one top-level comment into the rows of a RecyclerView. The constructor
 * takes the parent comment, its reply list and an action listener. onCreateViewHolder inflates a
 * row and caches its views, and onBindViewHolder fills the row through bindSecondComment with
 * avatar, name, an optional grade badge, time, content and like state. Taps on the user, the
 * comment and the like area go to the listener together with the parent comment, while a tap on
 * the grade badge opens its URL through the router. A flag decides whether all replies or a single
 * row are shown.
 */
package com.ralsavex.module.community.business.home.adapter.article;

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
import com.ralsavex.module.community.R;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;
import com.ralsavex.module.community.business.home.fragment.comment.CommentContract;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.DateUtil;
import com.ralsavex.uilib.util.ImageUtil;
import com.ralsavex.uilib.util.NumberUtil;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.helper.ResourceHelper;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class CyArticleSecondCommentAdapter extends RecyclerView.Adapter {

    /**
     * Reply list read from the parent comment in the constructor; bindSecondComment looks up each
     * row's item here by adapter position.
     */
    private List<CyCommentSecondItemVo> mSecondCommentList;
    private CommentContract.OnCommentActionListener listener;
    /**
     * Parent comment that is passed back with every comment and like callback, so the listener
     * knows which thread a reply belongs to.
     */
    private CyCommentFirstItemVo firstComment;
    private final String pageSource;
    //是否需要展示子评论列表
    private boolean needShowChildRV;

    /**
     * Resolved once per adapter instance and applied by the reply-target span in buildContentText.
     */
    private int linkColor = ResourceHelper.getResUtil().getColor(R.color.colorTextLink);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a SecondCommentViewHolder.
        bindSecondComment((SecondCommentViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public CyArticleSecondCommentAdapter(CyCommentFirstItemVo firstComment, CommentContract.OnCommentActionListener listener, String pageSource,boolean needShowChildRV) {
        this.firstComment = firstComment;
        // The reply list is taken from the parent comment once, here, and stored for later
        // lookups.
        this.mSecondCommentList = firstComment.getSecondComments();
        this.listener = listener;
        this.pageSource = pageSource;
        this.needShowChildRV = needShowChildRV;
    }

    public SecondCommentViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new SecondCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cy_comment_item_second, parent, false));
    }

    public void bindSecondComment(SecondCommentViewHolder holder, int position) {
        final CyCommentSecondItemVo commentItem = ResourceHelper.getListUtil().getItem(mSecondCommentList, position);
        // When no item is found for this position, the row keeps whatever the view holder last
        // showed, since nothing below runs.
        if (commentItem == null || holder == null) {
            return;
        }
        ImageUtil.setImageUrl(holder.userIcon, ImageUtil.convertImageUrl(commentItem.getPortrait()));
        holder.userIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar and the name use the same callback with the same commenter id and
                // jump URL.
                listener.onUserClick(commentItem.getJumpUrl(), commentItem.getCommenterId(), null);
            }
        });
        holder.commenterName.setText(commentItem.getCommenterName());
        holder.commenterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserClick(commentItem.getJumpUrl(),commentItem.getCommenterId() , null);
            }
        });
        // The grade badge is shown only when the label is present; otherwise it is hidden with
        // GONE so it takes no space in the row.
        if (!ResourceHelper.getStringUtil().isNullOrEmpty(commentItem.getIdentifyLiteGradeLabel(),true)) {
            ImageUtil.loadImage(
                    holder.identifyGradeIcon,
                    Uri.parse(ImageUtil.buildImageUrl(commentItem.getIdentifyLiteGradeLabel(), 0)),
                    new BaseControllerListener<ImageInfo>(){
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                            super.onFinalImageSet(id, imageInfo, anim);
                            // A null imageInfo leaves the layout params as they were.
                            if (null != imageInfo) {
                                ViewGroup.LayoutParams layoutParams = holder.identifyGradeIcon.getLayoutParams();
                                // scale the width to the fixed icon height, keeping the image's aspect ratio
                                int width = 0;
                                if(imageInfo.getHeight() != 0){
                                    float iconHeight = ResourceHelper.getResUtil().getDimension(R.dimen.sdv_identify_grade_icon_height);
                                    // For example, a 120x40 image with a 20-unit icon height gives
                                    // a width of 120 * 20 / 40 = 60.
                                    width = (int) (imageInfo.getWidth() * iconHeight / imageInfo.getHeight());
                                }
                                // When the image height is 0, or the computed width rounds down to
                                // 0, the width falls back to the icon height and gives a square
                                // slot.
                                layoutParams.width = width > 0 ? width : (int) ResourceHelper.getResUtil().getDimension(R.dimen.sdv_identify_grade_icon_height);
                                // The layout params were changed in place, so a new layout pass is
                                // requested to apply the new width.
                                holder.identifyGradeIcon.requestLayout();
                            }
                        }
                    }
            );
            holder.identifyGradeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Unlike the avatar and name taps, this one navigates directly through the
                   // router instead of going through the listener.
                   RouterBuilder.fromUrl(commentItem.getJumpUrl()).navigate(v.getContext());
                }
            });
            holder.identifyGradeIcon.setVisibility(View.VISIBLE);
        }else{
            holder.identifyGradeIcon.setVisibility(View.GONE);
        }
        //时间
        holder.commentTime.setText(DateUtil.formatTime(ResourceHelper.getParseUtil().parseLong(commentItem.getTime(),0L)));
        // A missing or unparsable time is parsed to 0 before it is formatted.
        holder.commentContent.setText(buildContentText(commentItem));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCommentClick(firstComment, commentItem);
            }
        });
        
        // Blank when there are no likes; see formatLikeCount.
        holder.likeCountText.setText(formatLikeCount(commentItem));
        
        holder.likeIcon.setImageDrawable(commentItem.isLiked() ? ResourceHelper.getResUtil().getDrawable(R.drawable.cy_comment_ic_like) :
                ResourceHelper.getResUtil().getDrawable(R.drawable.cy_comment_ic_unlike));

        holder.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position this row was bound at, along with both the parent comment
                // and the reply.
                listener.onLikeClick(firstComment, commentItem, position);
            }
        });
    }

    private String formatLikeCount(CyCommentSecondItemVo secondItemVo){
        String likeCount = secondItemVo.getLikeCount();
        // Both an empty count and the exact string "0" produce an empty label instead of a number.
        if(ResourceHelper.getStringUtil().isEmpty(likeCount) || "0".equals(likeCount)){
            return "";
        }
        return NumberUtil.formatCount(likeCount);
    }

    private CharSequence buildContentText(CyCommentSecondItemVo commentItem) {
        String beReplyerName = commentItem.getBeReplyerName();

        // A reply with no reply target shows its plain content with no prefix.
        if (ResourceHelper.getStringUtil().isNullOrEmpty(beReplyerName,true)) {
            return commentItem.getContent();
        }

        // For example, with target "Ann" the text becomes "回复Ann：" followed by the content.
        SpannableString spannableString = new SpannableString("回复" + beReplyerName + "：" + commentItem.getContent());
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                listener.onUserClick(commentItem.getJumpUrl(), commentItem.getBeReplyerId(), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The name is drawn in the link color and with no underline.
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        }, 2, 2 + beReplyerName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    @Override
    public int getItemCount() {
        // When the child list is not to be shown, the count is fixed at 1 whatever the list size,
        // so only position 0 is ever bound.
        return needShowChildRV ? ResourceHelper.getListUtil().getSize(mSecondCommentList) : 1;
    }

    /**
     * Finds each row view by id once, when the holder is created, so binding reuses these
     * references.
     */
    static class SecondCommentViewHolder extends RecyclerView.ViewHolder {

        ZZSimpleDraweeView identifyGradeIcon;
        ZZSimpleDraweeView userIcon;
        ZZTextView commenterName;
        ZZTextView commentTime;
        ZZTextView commentContent;

        ZZLinearLayout likeLayout;
        ZZImageView likeIcon;
        ZZTextView likeCountText;

        SecondCommentViewHolder(View itemView) {
            super(itemView);
            identifyGradeIcon = (ZZSimpleDraweeView)itemView.findViewById(R.id.sdv_identify_grade_icon);
            userIcon = (ZZSimpleDraweeView) itemView.findViewById(R.id.sdv_user_icon);
            commenterName = (ZZTextView) itemView.findViewById(R.id.tv_commenter_name);
            commentTime = (ZZTextView) itemView.findViewById(R.id.tv_user_comment_time);
            commentContent = (ZZTextView) itemView.findViewById(R.id.tv_user_comment_content);

            likeLayout = itemView.findViewById(R.id.ll_like);
            likeIcon = itemView.findViewById(R.id.iv_like);
            likeCountText = itemView.findViewById(R.id.tv_like_num);
        }
    }
}
