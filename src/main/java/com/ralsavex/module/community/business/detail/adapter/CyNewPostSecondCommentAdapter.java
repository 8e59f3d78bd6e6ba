/*
 * Lists the second-level replies under one first-level comment, using one row layout for every
 * position. The constructor and setData take the parent comment and keep it, its reply list and a
 * flag that chooses between showing every reply and showing only the first. Binding fills avatar,
 * name, grade badge, time, reply text, identity icon and like state for the reply at that
 * position. Taps on avatar, name and the reply target go to the presenter's home-page jump, the
 * like area goes to the presenter's like handler, and the row itself goes to the click listener
 * together with the parent comment. Each method first offers the call to PatchProxy and returns
 * early when a patch reports isSupported.
 */
package com.ralsavex.module.community.business.detail.adapter;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentSecondItemVo;
import com.ralsavex.module.community.business.detail.interf.OnCommentClickListener;
import com.ralsavex.module.community.business.home.fragment.CyArticleCommentPresenter;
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

/**
 * Adapter for the reply rows of one first-level comment; the three fields mCommentFirstItemVo,
 * mSecondCommentList and needShowChildRV are changed together only by the constructor and setData.
 */
@NBSInstrumented
public class CyNewPostSecondCommentAdapter extends RecyclerView.Adapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static holder that caches every view a reply row binds, so onBindViewHolder never searches
     * the view tree.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public ZZSimpleDraweeView sdvIdentifyGradeIcon;
        public ZZSimpleDraweeView sdvUserIcon;
        public ZZTextView tvCommenterName;
        public ZZTextView tvUserCommentTime;
        public ZZTextView tvUserCommentContent;
        public ZZSimpleDraweeView imgUserCommentIdentity;
        public ZZLinearLayout layoutlike;
        public ZZImageView ivLike;
        public ZZTextView tvLikeNum;

        /**
         * Constructor
         */
        public CommentViewHolder(View itemView) {
            super(itemView);
            sdvIdentifyGradeIcon = itemView.findViewById(ViewIds.sdv_identify_grade_icon);
            sdvUserIcon = itemView.findViewById(ViewIds.sdv_user_icon);
            tvCommenterName = itemView.findViewById(ViewIds.tv_commenter_name);
            tvUserCommentTime = itemView.findViewById(ViewIds.tv_user_comment_time);
            tvUserCommentContent = itemView.findViewById(ViewIds.tv_user_comment_content);
            layoutlike = itemView.findViewById(ViewIds.ll_like);
            ivLike = itemView.findViewById(ViewIds.iv_like);
            tvLikeNum = itemView.findViewById(ViewIds.tv_like_num);
            imgUserCommentIdentity = itemView.findViewById(ViewIds.img_user_comment_identity);
        }
    }

    /**
     * Always the reply list of mCommentFirstItemVo; it is read again whenever the parent comment
     * changes.
     */
    private List<CyCommentSecondItemVo> mSecondCommentList;
    /**
     * When true, every reply gets a row; when false, only one row is shown.
     */
    private boolean needShowChildRV;
    private CyArticleCommentPresenter mPresenter;
    private OnCommentClickListener mOnCommentClickListener;
    private CyCommentFirstItemVo mCommentFirstItemVo;
    /**
     * Link color resolved once in the constructor and reused by every reply-target span.
     */
    private int mLinkColor;

    /**
     * Constructor
     */
    public CyNewPostSecondCommentAdapter(@NonNull OnCommentClickListener onCommentClickListener, CyArticleCommentPresenter presenter, CyCommentFirstItemVo commentFirstItemVo, boolean needShowChild) {
        mLinkColor = UtilExport.app().getColorById(ColorIds.colorTextLink);
        mPresenter = presenter;
        mOnCommentClickListener = onCommentClickListener;
        mCommentFirstItemVo = commentFirstItemVo;
        // commentFirstItemVo must not be null, because its reply list is read immediately.
        mSecondCommentList = commentFirstItemVo.getSecondComments();
        needShowChildRV = needShowChild;
    }

    /**
     * Returns the text for the like counter; an empty string hides the number.
     */
    private String getLikeNum(CyCommentSecondItemVo item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 52512, new Class[]{CyCommentSecondItemVo.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String text = item.getLikeCount();
        // A missing count and the literal "0" both give "", so zero likes shows no number rather
        // than "0".
        if (UtilExport.string().isEmpty(text) || "0".equals(text)) {
            return "";
        }
        return CountFormatter.formatWanCount(text);
    }

    /**
     * Builds the reply text, turning the replied-to user's name into a tappable link.
     */
    private CharSequence getReplyContent(CyCommentSecondItemVo item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 52513, new Class[]{CyCommentSecondItemVo.class}, CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }

        String name = item.getBeReplyerName();
        // Without a reply target the plain content is returned, with no span.
        if (UtilExport.string().isNullOrEmpty(name, true)) {
            return item.getContent();
        }
        String normal = "回复";

        // Gives prefix + name + "：" + content; the span offsets below assume the name sits right
        // after the prefix, so changing the prefix or the join order means changing those offsets
        // too.
        StringBuilder builder = StringUtils2.newBuilderThreeJoined(normal, name, "：");
        builder.append(item.getContent());
        SpannableString spannableString = new SpannableString(builder.toString());
        ClickableSpan clickableSpan = new ClickableSpan() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(@NonNull View widget) {
                if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 52524, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(widget);
                // Opens the replied-to user's home page using this item's jump URL and the
                // replied-to id, not the commenter's id.
                mPresenter.jumpToHomePage(item.getJumpUrl(), item.getBeReplyerId(), null);
                NBSActionInstrumentation.onClickEventExit();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 52525, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                    return;
                }
                ds.setColor(mLinkColor);
                // Link-colored but not underlined, so the name reads as a link without the default
                // underline.
                ds.setUnderlineText(false);
            }
        };
        // Covers only the name: with the two-character prefix and a three-character name the span
        // runs from 2 to 5, leaving the prefix, colon and content unstyled. EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge out of the span.
        spannableString.setSpan(clickableSpan, normal.length(), normal.length() + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52514, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Folded mode always reports one row, even when there are no replies; onBindViewHolder
        // then finds no item and leaves the row unbound.
        return needShowChildRV ? UtilExport.array().getSize(mSecondCommentList) : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 52515, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the holder with its position for the click instrumentation before binding.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        // The cast holds because onCreateViewHolder only creates CommentViewHolder.
        onBindViewHolder((CommentViewHolder) holder, position);
    }

    /**
     * Replaces the parent comment, its reply list and the fold flag together, then redraws every
     * row because both count and content may change.
     */
    public void setData(CyCommentFirstItemVo commentFirstItemVo, boolean needShowChild) {
        if (PatchProxy.proxy(new Object[]{commentFirstItemVo, new Byte(needShowChild ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 52509, new Class[]{CyCommentFirstItemVo.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mCommentFirstItemVo = commentFirstItemVo;
        mSecondCommentList = commentFirstItemVo.getSecondComments();
        needShowChildRV = needShowChild;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(CommentViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 52511, new Class[]{CommentViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        // Reads the reply at this position through the array helper; a null result stops binding.
        CyCommentSecondItemVo item = UtilExport.array().getItem(mSecondCommentList, position);
        if (item == null) {
            return;
        }

        // The avatar and the name both open the commenter's home page, as the two listeners below
        // do.
        UIImageUtils.loadImageNoAutoPlay(holder.sdvUserIcon, UIImageUtils.getAvatarImageUrl(item.getPortrait()));
        holder.sdvUserIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52517, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                mPresenter.jumpToHomePage(item.getJumpUrl(), item.getCommenterId(), null);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.tvCommenterName.setText(item.getCommenterName());
        holder.tvCommenterName.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52518, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                mPresenter.jumpToHomePage(item.getJumpUrl(), item.getCommenterId(), null);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Holders are recycled, so both branches set visibility; otherwise a badge from an earlier
        // reply could stay on a row that has none.
        if (!UtilExport.string().isNullOrEmpty(item.getIdentifyLiteGradeLabel(), true)) {
            // The URL is built and parsed only after the label is known to be non-empty.
            UIImageUtils.loadUriWithListener(holder.sdvIdentifyGradeIcon, Uri.parse(UIImageUtils.getImageUrl(item.getIdentifyLiteGradeLabel(), 0)), new BaseControllerListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable anim) {
                    if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 52520, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ImageInfo info = (ImageInfo) imageInfo;
                    // A second check with the typed signature follows the generic one, so a patch
                    // for either signature takes over.
                    if (PatchProxy.proxy(new Object[]{id, info, anim}, this, changeQuickRedirect, false, 52519, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The superclass is called before resizing so its default handling is kept.
                    super.onFinalImageSet(id, info, anim);
                    if (info != null) {
                        ViewGroup.LayoutParams params = holder.sdvIdentifyGradeIcon.getLayoutParams();
                        int width = 0;
                        if (info.getHeight() != 0) {
                            // Scales the badge width so it keeps the image's aspect ratio at the
                            // fixed badge height; for example a 120×40 image with a 16 px height
                            // gives 120 × 16 / 40 = 48 px.
                            width = (int) (info.getWidth() * UtilExport.app().getDimension(ResourceIds.sdv_identify_grade_icon_height) / info.getHeight());
                        }
                        // A zero image height, or a width that rounds to 0, falls back to a square
                        // badge as wide as the fixed height.
                        params.width = width > 0 ? width : (int) UtilExport.app().getDimension(ResourceIds.sdv_identify_grade_icon_height);
                        // Needed because changing params.width alone does not re-measure the view.
                        holder.sdvIdentifyGradeIcon.requestLayout();
                    }
                }
            });
            holder.sdvIdentifyGradeIcon.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52521, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // The badge opens the route parsed from the item's jump URL instead of calling
                    // the presenter.
                    StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(item.getJumpUrl()));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            holder.sdvIdentifyGradeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.sdvIdentifyGradeIcon.setVisibility(View.GONE);
        }
        // A time that fails to parse becomes 0 before it is formatted as elapsed time.
        holder.tvUserCommentTime.setText(TimeAgoFormatter.formatTimeAgo(UtilExport.parse().parseLong(item.getTime(), 0l)));

        holder.tvUserCommentContent.setText(getReplyContent(item));

        // Like the grade badge, the identity icon has visibility set in both branches because
        // holders are recycled.
        if (!UtilExport.string().isEmpty(item.getPosterIcon())) {
            holder.imgUserCommentIdentity.setVisibility(View.VISIBLE);
            UIImageUtils.loadImageNoAutoPlay(holder.imgUserCommentIdentity, UIImageUtils.getImageUrl(item.getPosterIcon(), 0));
        } else {
            holder.imgUserCommentIdentity.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52522, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // A tap on the row passes both the parent comment and this reply to the listener.
                mOnCommentClickListener.onSecondCommentClick(mCommentFirstItemVo, item);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The like color and the like icon below both depend on isLiked, so they change together.
        if (item.isLiked()) {
            holder.tvLikeNum.setTextColor(UtilExport.app().getColorById(ColorIds.red_btn_click_text_color));
        } else {
            holder.tvLikeNum.setTextColor(UtilExport.app().getColorById(ColorIds.colorTextSub));
        }

        holder.tvLikeNum.setText(getLikeNum(item));
        holder.ivLike.setImageDrawable(item.isLiked() ? UtilExport.app().getDrawable(DrawableIds.cy_comment_ic_like) : UtilExport.app().getDrawable(DrawableIds.cy_comment_ic_unlike));
        holder.layoutlike.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52523, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The position is the one bound to this row and is passed with the parent and the
                // reply to the presenter's like handler.
                mPresenter.handleSecondCommentLikeClick(mCommentFirstItemVo, item, position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * viewType is ignored; every row uses the second-level comment layout, which is why the casts
     * in onBindViewHolder hold.
     */
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 52510, new Class[]{ViewGroup.class, Integer.TYPE}, CommentViewHolder.class);
        if (result.isSupported) {
            return (CommentViewHolder) result.result;
        }

        // attachToRoot is false because RecyclerView attaches the row; parent is still passed so
        // the layout's root params apply.
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_comment_item_second, parent, false));
    }
}
