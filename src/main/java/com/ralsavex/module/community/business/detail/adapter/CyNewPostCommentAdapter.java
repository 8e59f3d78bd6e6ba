/*
 * Shows up to 15 first-level comments of a post in a RecyclerView, followed by a single footer row
 * whenever the comment list is non-empty. Each comment row is filled from a CyCommentFirstItemVo:
 * avatar, name, optional badge icons scaled to their real aspect ratio, time, content, like state,
 * and a nested RecyclerView of replies driven by CyNewPostSecondCommentAdapter. Taps are forwarded
 * rather than handled here. Profile jumps, likes and reply loading go to the presenter together
 * with the post id and the bound position, and whole-row taps go to OnCommentClickListener. Every
 * method first calls PatchProxy.proxy with changeQuickRedirect and returns the proxied result
 * instead of running its own body when that result reports isSupported.
 */
package com.ralsavex.module.community.business.detail.adapter;

import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.ralsavex.module.community.business.detail.interf.OnCommentClickListener;
import com.ralsavex.module.community.business.home.fragment.CyArticleCommentPresenter;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.ui.text.CountFormatter;
import app.ui.text.TimeAgoFormatter;
import app.util.impl.UtilRegistry;
import app.core.community.res.ColorIds;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ResourceIds;
import app.ui.ids2.ViewIds;
import app.router.RouteHelper;

import java.util.List;

/**
 * Row layout: positions 0 to getAllCount()-1 are comment rows and the next position is the footer.
 * For example, 20 comments give 15 comment rows at positions 0 to 14 and the footer at 15, for 16
 * rows in all.
 */
@NBSInstrumented
public class CyNewPostCommentAdapter extends RecyclerView.Adapter {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class; the nested holders and
     * anonymous listeners declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * View-type value returned by getItemViewType for the footer row and matched in
     * onCreateViewHolder to inflate the footer layout.
     */
    private static final int ITEM_TYPE_FOOTER = 3; // 底部加载更多
    /**
     * View-type value for comment rows; onCreateViewHolder turns it into a CommentAllViewHolder.
     */
    private static final int ITEM_TYPE_ITEM_ALL = 2; // 全部评论

    private CyArticleCommentPresenter mPresenter;
    private String mPostsId;
    /**
     * Read only by onBindFooterViewHolder to show or hide the footer's progress bar.
     */
    private boolean mShowLoadMore = false;
    /**
     * Read only by onBindFooterViewHolder to show or hide the no-more-data view.
     */
    private boolean mShowNoMoreData = false;
    /**
     * Converted from 52dp to pixels once, when the adapter is built, and used as the bottom margin
     * of the footer's no-more-data view.
     */
    private int dp_52 = UtilRegistry.getMathUtil().dp2px(52.0F);
    /**
     * Holds the list reference given to setData as is; counts and binding read it in place, so
     * changes to that list show up at the next refresh.
     */
    private List<CyCommentFirstItemVo> mAllCommentList;
    private OnCommentClickListener mOnCommentClickListener;

    /**
     * The listener is also handed to every nested reply adapter, and postsId is sent with each
     * request for more replies.
     */
    public CyNewPostCommentAdapter(@NonNull OnCommentClickListener onCommentClickListener, CyArticleCommentPresenter presenter, String postsId) {
        mOnCommentClickListener = onCommentClickListener;
        this.mPresenter = presenter;
        this.mPostsId = postsId;
    }

    /**
     * Footer row with a loading spinner and a no-more-data view, toggled on every bind from the
     * two footer flags.
     */
    public static class FooterViewHolder extends BaseViewHolder {
        public ZZProgressBar mProgressBar;
        public View mNoMoreDataView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            mProgressBar = (ZZProgressBar) itemView.findViewById(ViewIds.adapter_goods_footer_progress);
            mNoMoreDataView = itemView.findViewById(ViewIds.listview_no_more_data_single_image);
            // Sets the no-more-data view's background to the transparent colour resource.
            mNoMoreDataView.setBackgroundResource(ColorIds.transparent);
        }
    }

    /**
     * Holds the views of one first-level comment row, including the nested reply list, which is
     * given its spacing once here rather than on every bind.
     */
    public static class CommentViewHolder extends BaseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public ZZSimpleDraweeView sdvIdentifyGradeIcon;//认证等级达人icon
        public ZZSimpleDraweeView sdvProfessionalOpinionIcon;//专业观点icon
        public ZZSimpleDraweeView sdvUserIcon;
        public ZZTextView tvUserName;
        public ZZTextView tvUserCommentTime;
        public ZZSimpleDraweeView imgUserCommentIdentity;
        public ZZTextView tvUserCommentContent;
        public ZZLinearLayout layoutlike;
        public ZZImageView ivLike;
        public ZZTextView tvLikeNum;
        public ZZTextView tvLoadMore;
        public ZZRecyclerView rvChildComment;

        /**
         * 13dp in pixels, computed once per holder and used as the reply spacing in the item
         * decoration.
         */
        private final int DP_13 = UtilRegistry.getMathUtil().dp2px(13.0F);

        public CommentViewHolder(View itemView) {
            super(itemView);
            sdvIdentifyGradeIcon = itemView.findViewById(ViewIds.sdv_identify_grade_icon);
            sdvProfessionalOpinionIcon = itemView.findViewById(ViewIds.sdv_professional_opinion_icon);
            sdvUserIcon = itemView.findViewById(ViewIds.sdv_user_icon);
            tvUserName = itemView.findViewById(ViewIds.tv_user_name);
            tvUserCommentTime = itemView.findViewById(ViewIds.tv_user_comment_time);
            imgUserCommentIdentity = itemView.findViewById(ViewIds.img_user_comment_identity);
            tvUserCommentContent = itemView.findViewById(ViewIds.tv_user_comment_content);
            layoutlike = itemView.findViewById(ViewIds.ll_like);
            ivLike = itemView.findViewById(ViewIds.iv_like);
            tvLikeNum = itemView.findViewById(ViewIds.tv_like_num);

            tvLoadMore = itemView.findViewById(ViewIds.tv_load_more);
            rvChildComment = itemView.findViewById(ViewIds.rv_child_comment);
            // Spacing for the reply list: the first reply gets 13dp above it and every reply
            // except the last gets 13dp below. With 3 replies, position 0 gets top and bottom,
            // position 1 bottom only, and position 2 nothing.
            rvChildComment.addItemDecoration(new RecyclerView.ItemDecoration() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 52493, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    final int childAdapterPosition = parent.getChildAdapterPosition(view);
                    // Reads the count from whatever adapter is attached when the offsets are
                    // measured, so the last-row check follows the current reply adapter.
                    final int count = parent.getAdapter().getItemCount();
                    if (childAdapterPosition == 0) {
                        outRect.top = DP_13;
                    }
                    if (childAdapterPosition < count - 1) {
                        outRect.bottom = DP_13;
                    }
                }
            });
        }
    }

    /**
     * The only holder type that onCreateViewHolder builds for comment rows; onBindViewHolder
     * routes on it with instanceof.
     */
    public static class CommentAllViewHolder extends CommentViewHolder {

        public CommentAllViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Common base so onCreateViewHolder can return one type; used directly for unknown view types,
     * where a bare View is bound to nothing.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Number of comment rows, capped at 15. For example, 8 comments give 8 rows and 40 comments
     * give 15.
     */
    private int getAllCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 52473, new Class[]{}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return Math.min(UtilRegistry.getCollectionUtil().getSize(mAllCommentList), 15);
    }

    /**
     * One footer row when the comment list has items, otherwise none. An empty list therefore
     * gives an item count of 0.
     */
    private int getFooterCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52472, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return !UtilRegistry.getCollectionUtil().isEmpty(mAllCommentList) ? 1 : 0;
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52470, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Comment rows plus footer. For example, 3 comments give 3 + 1 = 4 rows.
        return getAllCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 52471, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Comment rows come first, so a position below the comment count is a comment. The single
        // position after them is the footer.
        if (position < getAllCount()) {
            return ITEM_TYPE_ITEM_ALL;
        } else if (position < getAllCount() + getFooterCount()) {
            return ITEM_TYPE_FOOTER;
        }
        // Only reached for positions past the footer; onCreateViewHolder maps -1 to an empty
        // placeholder View.
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 52480, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tags the row for the NBS list instrumentation, then casts to BaseViewHolder. The cast
        // holds because onCreateViewHolder only returns BaseViewHolder types, and the call
        // resolves to the public BaseViewHolder overload rather than back to this method.
        NBSActionInstrumentation.setRowTagForList(holder, position);
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    /**
     * Only swaps the list reference and does not notify RecyclerView, so the caller must trigger a
     * refresh after calling it.
     */
    public void setData(List<CyCommentFirstItemVo> mAllCommentList) {
        this.mAllCommentList = mAllCommentList;
    }

    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 52475, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Guards against a null holder before the type checks below.
        if (holder == null) {
            return;
        }
        // The CommentAllViewHolder check comes first; a plain BaseViewHolder matches neither
        // branch and is left unbound.
        if (holder instanceof CommentAllViewHolder) {
            onBindCommentAllViewHolder((CommentAllViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            onBindFooterViewHolder((FooterViewHolder) holder);
        }
    }

    private void onBindCommentAllViewHolder(CommentAllViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 52477, new Class[]{CommentAllViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Passes the adapter position straight through as the list index, which works because
        // comment rows start at position 0.
        onBindCommentViewHolder(holder, position, mAllCommentList);
    }

    private void onBindFooterViewHolder(FooterViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 52476, new Class[]{FooterViewHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Visibility is set in both branches on every bind, so a recycled footer never keeps an
        // earlier state.
        if (mShowLoadMore) {
            holder.mProgressBar.setVisibility(View.VISIBLE);
        } else {
            holder.mProgressBar.setVisibility(View.GONE);
        }
        if (mShowNoMoreData) {
            holder.mNoMoreDataView.setVisibility(View.VISIBLE);
            // The cast needs the no-more-data view's parent in the footer layout to be a
            // RelativeLayout. The 52dp bottom margin is set again each time the view is shown.
            final RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) holder.mNoMoreDataView.getLayoutParams());
            layoutParams.setMargins(0, 0, 0, dp_52);
        } else {
            holder.mNoMoreDataView.setVisibility(View.GONE);
        }
    }

    private void onBindCommentViewHolder(CommentViewHolder holder, int position, List<CyCommentFirstItemVo> commentList) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position), commentList}, this, changeQuickRedirect, false, 52478, new Class[]{CommentViewHolder.class, Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Looks the item up through the collection util; when no item comes back for this
        // position, the method returns without binding anything.
        final CyCommentFirstItemVo item = UtilRegistry.getCollectionUtil().getItem(commentList, position);
        if (item == null || holder == null) {
            return;
        }
        //用户头像
        UIImageUtils.loadImageNoAutoPlay(holder.sdvUserIcon, UIImageUtils.getAvatarImageUrl(item.getPortrait()));
        // The avatar and the name both open the commenter's home page through the presenter, using
        // the item's jump url and commenter id.
        holder.sdvUserIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52482, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                mPresenter.jumpToHomePage(item.getJumpUrl(),item.getCommenterId(),null);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //用户用户名
        holder.tvUserName.setText(item.getCommenterName());
        holder.tvUserName.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52483, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                mPresenter.jumpToHomePage(item.getJumpUrl(),item.getCommenterId(),null);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The grade badge is loaded and made tappable only when its label string is non-empty
        // according to the string util; otherwise it is hidden.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(item.getIdentifyLiteGradeLabel(), true)) {
            UIImageUtils.loadUriWithListener(holder.sdvIdentifyGradeIcon, Uri.parse(UIImageUtils.getImageUrl(item.getIdentifyLiteGradeLabel(), 0)), new BaseControllerListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable anim) {
                    if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 52485, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Fresco passes the final image info as Object, so it is cast to ImageInfo
                    // before its size is read.
                    ImageInfo info = (ImageInfo) imageInfo;
                    if (PatchProxy.proxy(new Object[]{id, info, anim}, this, changeQuickRedirect, false, 52484, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onFinalImageSet(id, info, anim);
                    // A null info leaves the badge at its current layout width.
                    if (info == null) {
                        return;
                    }
                    final ViewGroup.LayoutParams layoutParams = holder.sdvIdentifyGradeIcon.getLayoutParams();
                    int imgHeight = info.getHeight();
                    int imgWidth = info.getWidth();
                    // 按图片实际长宽比例展示
                    int widthForShow = (imgHeight != 0) ? (int) (imgWidth * UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height) / imgHeight) : 0;
                    // A computed width of 0 or less falls back to the badge height dimension,
                    // which makes the badge square.
                    layoutParams.width = widthForShow > 0 ? widthForShow : (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height);
                    // Requests a new layout so the changed width takes effect after the
                    // asynchronous load finishes.
                    holder.sdvIdentifyGradeIcon.requestLayout();

                }
            });
            holder.sdvIdentifyGradeIcon.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52486, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Tapping the badge parses the item's jump url into a route and navigates to
                    // it from the tapped view.
                    StringUtils2.navigateRouteBus(v, RouteHelper.parseRouteBusFromString(item.getJumpUrl()));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            // Visibility is set on both branches because holders are recycled, and a badge left
            // visible from an earlier comment would otherwise stay.
            holder.sdvIdentifyGradeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.sdvIdentifyGradeIcon.setVisibility(View.GONE);
        }
        // Same flow as the grade badge: load the image, size it from the image's real dimensions,
        // and hide the view when the icon string is empty.
        if (!UtilRegistry.getStringUtil().isNullOrEmpty(item.getProfessionalOpinionIcon(), true)) {
            UIImageUtils.loadUriWithListener(holder.sdvProfessionalOpinionIcon, Uri.parse(UIImageUtils.getImageUrl(item.getProfessionalOpinionIcon(), 0)), new BaseControllerListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable anim) {
                    if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 52488, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ImageInfo info = (ImageInfo) imageInfo;
                    if (PatchProxy.proxy(new Object[]{id, info, anim}, this, changeQuickRedirect, false, 52487, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onFinalImageSet(id, info, anim);
                    if (info == null) {
                        return;
                    }
                    final ViewGroup.LayoutParams layoutParams = holder.sdvProfessionalOpinionIcon.getLayoutParams();
                    int imgHeight = info.getHeight();
                    int imgWidth = info.getWidth();
                    // 按图片实际长宽比例展示
                    int widthForShow = (imgHeight != 0) ? (int) (imgWidth * UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_professional_opinion_icon_height) / imgHeight) : 0;
                    // Unlike the grade badge, the fallback here is the professional-opinion width
                    // dimension, not the height.
                    layoutParams.width = widthForShow > 0 ? widthForShow : (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_professional_opinion_icon_width);
                    holder.sdvProfessionalOpinionIcon.requestLayout();

                }
            });
            holder.sdvProfessionalOpinionIcon.setVisibility(View.VISIBLE);
        } else {
            holder.sdvProfessionalOpinionIcon.setVisibility(View.GONE);
        }
        // The poster identity tag is checked with isEmpty only, unlike the two badges above, and
        // it is loaded without any resizing.
        if (!UtilRegistry.getStringUtil().isEmpty(item.getPosterIcon())) {
            holder.imgUserCommentIdentity.setVisibility(View.VISIBLE);
            //作者标签
            UIImageUtils.loadImageNoAutoPlay(holder.imgUserCommentIdentity, UIImageUtils.getImageUrl(item.getPosterIcon(), 0));
        } else {
            holder.imgUserCommentIdentity.setVisibility(View.GONE);
        }
        //时间
        holder.tvUserCommentTime.setText(TimeAgoFormatter.formatTimeAgo(UtilRegistry.getParseUtil().parseLong(item.getTime(), 0L)));
        //内容
        holder.tvUserCommentContent.setText(item.getContent());
        //点赞状态
        if (item.isLiked()) {
            holder.tvLikeNum.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorIds.red_btn_click_text_color));
        } else {
            holder.tvLikeNum.setTextColor(UtilRegistry.getAppUtil().getColorById(ColorIds.colorTextSub));
        }
        //点赞数
        holder.tvLikeNum.setText(getLikeNum(item));
        holder.tvLikeNum.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52489, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                mPresenter.handleFirstCommentLikeClick(item, position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.ivLike.setImageDrawable(item.isLiked() ? UtilRegistry.getAppUtil().getDrawable(DrawableIds.cy_comment_ic_like) : UtilRegistry.getAppUtil().getDrawable(DrawableIds.cy_comment_ic_unlike));

        //点赞
        final View.OnClickListener likeListener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52490, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                mPresenter.handleFirstCommentLikeClick(item, position);
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        holder.ivLike.setOnClickListener(likeListener);
        holder.tvLikeNum.setOnClickListener(likeListener);

        //子评论
        if (!UtilRegistry.getCollectionUtil().isEmpty(item.getSecondComments())) {
            holder.rvChildComment.setVisibility(View.VISIBLE);
            // A recycled holder keeps its reply adapter, so that adapter just receives the new
            // item and expand flag instead of being rebuilt.
            if (holder.rvChildComment.getAdapter() instanceof CyNewPostSecondCommentAdapter) {
                ((CyNewPostSecondCommentAdapter)holder.rvChildComment.getAdapter()).setData(item,item.isNeedShowChildRV());
            }else {
                holder.rvChildComment.setAdapter(new CyNewPostSecondCommentAdapter(mOnCommentClickListener,
                        mPresenter, item, item.isNeedShowChildRV()));
                // The layout manager is attached only together with a newly created adapter; later
                // binds reuse both.
                holder.rvChildComment.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            }
        } else {
            holder.rvChildComment.setVisibility(View.GONE);
        }
        //展开收起
        if (item.isNeedShowLoadMoreDesc()) {
            holder.tvLoadMore.setVisibility(View.VISIBLE);
            if (item.isNeedLoadMore()) {
                holder.tvLoadMore.setText("展开全部回复");
            } else {
                holder.tvLoadMore.setText("收起");
            }
        } else {
            holder.tvLoadMore.setVisibility(View.GONE);
        }
        holder.tvLoadMore.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52491, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // While more replies can be loaded, the presenter fetches them for this post, item
                // and position.
                if (item.isNeedLoadMore()) {
                    mPresenter.getSecondComments(mPostsId, item, position);
                } else {
                    // Collapsing resets the presenter's reply offset for this position and flips
                    // the item back to hidden and loadable, so the next tap starts loading from
                    // the beginning again.
                    mPresenter.resetCurrentChildCommentOffset(position);
                    item.setNeedShowChildRV(false);
                    item.setNeedLoadMore(true);
                    // Refreshes every row so the reply list hides and the label returns to
                    // "展开全部回复" on rebind.
                    notifyDataSetChanged();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 52492, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // A tap anywhere else on the row hands the whole comment to the listener passed to
                // the constructor.
                mOnCommentClickListener.onFirstCommentClick(item);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private String getLikeNum(CyCommentFirstItemVo item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 52479, new Class[]{CyCommentFirstItemVo.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // An empty or "0" count becomes an empty string so no number shows next to the icon. Any
        // other value goes through CountFormatter.formatWanCount.
        String likeNum = item.getLikeCount();
        if (UtilRegistry.getStringUtil().isEmpty(likeNum) || "0".equals(likeNum)) {
            likeNum = "";
        } else {
            likeNum = CountFormatter.formatWanCount(likeNum);
        }
        return likeNum;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 52474, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        if (result.isSupported) {
            return (BaseViewHolder) result.result;
        }
        // Maps view types from getItemViewType to layouts; every branch returns a BaseViewHolder,
        // which the cast in onBindViewHolder relies on.
        switch (viewType) {
            case ITEM_TYPE_ITEM_ALL:
                return new CommentAllViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_adapter_comment_bottom_sheet_dialog, parent, false));
            case ITEM_TYPE_FOOTER:
                return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(PublishLayouts.cy_sv_adapter_comment_footer, parent, false));
            default:
                // Fallback for any other view type, including -1 from getItemViewType: an empty
                // View with no content.
                return new BaseViewHolder(new View(parent.getContext()));
        }
    }
}
