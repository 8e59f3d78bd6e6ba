/*
 * Feeds a RecyclerView with the comments of one video, turning each CommentItemVo into a comment
 * row and adding a single footer row after them whenever the list is non-empty. Callers push the
 * list, the goods flag and the footer flags through setters that do not notify the view, so a
 * refresh call must follow them. Rows send avatar, like, expand/collapse and row taps back to the
 * presenter with the item and its adapter position. Replies are drawn by a nested
 * ChildCommentAdapter, which a recycled row reuses.
 */
package com.ralsavex.shortvideo.detail.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.shortvideo.detail.contacts.ICommentBottomSheetDialogContract;
import com.ralsavex.shortvideo.detail.vo.CommentItemVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.res2.ColorRes2;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.shortvideo.detail.data.NumberFormatter;
import app.ui.text.TimeAgoFormatter;
import app.util.core.UtilExport;
import java.util.List;

@NBSInstrumented
public class CommentBottomSheetDialogAdapter extends RecyclerView.Adapter {
    /**
     * onCreateViewHolder switches on these two view type values, so they must stay distinct.
     */
    private static final int ITEM_TYPE_FOOTER = 2;
    public static final int ITEM_TYPE_ITEM = 1;
    private ICommentBottomSheetDialogContract.Presenter mPresenter;
    private List<CommentItemVo> mCommentListData;
    private String mVideoId;
    /**
     * These footer flags are read only when the footer is bound, so a change shows after the
     * footer is rebound.
     */
    private boolean mShowLoadMore = false;
    private boolean mShowNoMoreData = false;
    /**
     * When true, the like area is hidden in every comment row and no like listeners are set.
     */
    private boolean isGoodsVideo;
    /**
     * Bottom margin of 52dp, converted to pixels once per adapter, for the no-more-data view.
     */
    private int dp_52 = UtilExport.math().dp2px(52.0F);

    public CommentBottomSheetDialogAdapter(ICommentBottomSheetDialogContract.Presenter presenter, String videoId) {
        this.mPresenter = presenter;
        this.mVideoId = videoId;
    }

    /**
     * A null or empty list gives 0, so with no comments there is no footer at all, not even a
     * loading spinner.
     */
    private int getFooterCount() {
        if (UtilExport.collection().isEmpty(mCommentListData)) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Stores the reference as given and calls no notify method, so the caller must refresh the
     * view itself.
     */
    public void setData(List<CommentItemVo> commentListData) {
        mCommentListData = commentListData;
    }

    public void setGoodsVideo(boolean isGoods) {
        isGoodsVideo = isGoods;
    }

    @Override
    public int getItemCount() {
        // Example: 5 comments give 5 + 1 = 6 positions, with the footer at 5. A null list gives 0
        // + 0 = 0.
        return UtilExport.collection().getSize(mCommentListData) + getFooterCount();
    }

    public void setShowLoadMore(boolean showLoadMore) {
        mShowLoadMore = showLoadMore;
    }

    public void setShowNoMoreData(boolean showNoMoreData) {
        mShowNoMoreData = showNoMoreData;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer only when a footer exists. With 5 comments, position 5
        // is the footer and positions 0–4 are comments.
        if (getFooterCount() == 1 && position == getItemCount() - 1) {
            return ITEM_TYPE_FOOTER;
        }

        return ITEM_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns BaseViewHolder or its subclasses.
        onBindViewHolder((BaseViewHolder) holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (null == holder) {
            return;
        }

        // A plain BaseViewHolder from the default branch matches neither check and stays blank.
        if (holder instanceof CommentViewHolder) {
            onBindCommentViewHolder((CommentViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            onBindFooterViewHolder((FooterViewHolder) holder);
        }
    }

    private void onBindCommentViewHolder(CommentViewHolder holder, int position) {
        // The adapter position equals the list index because the footer comes after every comment.
        // An index with no item returns before anything is bound.
        final CommentItemVo item = UtilExport.collection().getItem(mCommentListData, position);
        if (null == item || null == holder) {
            return;
        }

        UIImageUtils.loadImageNoAutoPlay(holder.sdvUserIcon, UIImageUtils.getAvatarImageUrl(item.getPortrait()));
        // Each lambda captures this item and position at bind time. Rebinding a recycled holder
        // replaces the listeners so they point at the new row.
        holder.sdvUserIcon.setOnClickListener((view) -> mPresenter.jumpToHomePage(item.getCommenterId(), "22"));

        holder.tvUserName.setText(item.getCommenterName());
        // The time string is parsed as a long, falling back to 0 when parsing fails, and then
        // formatted as relative time.
        holder.tvUserCommentTime.setText(TimeAgoFormatter.formatTimeAgo(UtilExport.parse().parseLong(item.getTime(), 0L)));
        // The author label shows when the comment's uid equals its commenter id.
        holder.tvAuthorLabel.setVisibility(UtilExport.string().isEqual(item.getUid(), item.getCommenterId()) ?
                View.VISIBLE : View.GONE);
        holder.tvUserCommentContent.setText(item.getContent());

        if (isGoodsVideo) {
            holder.layoutlike.setVisibility(View.GONE);
        } else {
            holder.layoutlike.setVisibility(View.VISIBLE);
            holder.tvLikeNum.setText(NumberFormatter.formatCountWan(item.getLikeCount()));
            // The count and the icon both send the same item and position to handleLikeClick.
            holder.tvLikeNum.setOnClickListener((view) -> mPresenter.handleLikeClick(item, position));
            holder.ivLike.setImageDrawable(item.isLiked() ?
                    UtilExport.app().getDrawable(DrawableIds.sv_icon_comment_like)
                    : UtilExport.app().getDrawable(DrawableIds.sv_icon_comment_not_like));
            holder.ivLike.setOnClickListener((view) -> mPresenter.handleLikeClick(item, position));
        }

        if (!UtilExport.collection().isEmpty(item.getChildComments())) {
            holder.rvChildComment.setVisibility(View.VISIBLE);

            // A recycled row keeps its ChildCommentAdapter and only swaps in the new data. Adapter
            // and layout manager are created only on the first bind of a holder.
            if (holder.rvChildComment.getAdapter() instanceof ChildCommentAdapter) {
                ((ChildCommentAdapter) holder.rvChildComment.getAdapter()).setData(item, item.isNeedShowChildRV());
            } else {
                holder.rvChildComment.setAdapter(new ChildCommentAdapter(item, mPresenter, item.isNeedShowChildRV()));
                holder.rvChildComment.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            }
        } else {
            holder.rvChildComment.setVisibility(View.GONE);
        }

        // isNeedShowLoadMoreDesc decides whether the toggle shows. isNeedLoadMore picks between
        // the expand text with a down icon and the collapse text with an up icon.
        if (item.isNeedShowLoadMoreDesc()) {
            holder.tvLoadMore.setVisibility(View.VISIBLE);
            if (item.isNeedLoadMore()) {
                holder.tvLoadMore.setText("展开查看更多");
                Drawable leftDrawable = UtilExport.app().getDrawable(DrawableIds.sv_icon_show_more_down);
                // setCompoundDrawables draws with the drawable's current bounds, so they are set
                // to its minimum size first. The third argument places the icon at the right side.
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                holder.tvLoadMore.setCompoundDrawables(null, null, leftDrawable, null);
            } else {
                holder.tvLoadMore.setText("收起");
                Drawable leftDrawable = UtilExport.app().getDrawable(DrawableIds.sv_icon_show_more_up);
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                holder.tvLoadMore.setCompoundDrawables(null, null, leftDrawable, null);
            }
        } else {
            holder.tvLoadMore.setVisibility(View.GONE);
        }

        // In the load case the presenter fetches more replies for this item and position. In the
        // collapse case the reply offset is reset, the child list is hidden, the item is marked to
        // load again, and every row is redrawn.
        holder.tvLoadMore.setOnClickListener((view) -> {
            if (item.isNeedLoadMore()) {
                mPresenter.getChildVideoComments(mVideoId, item, position);
            } else {
                mPresenter.resetCurrentChildCommentOffset(position);
                item.setNeedShowChildRV(false);
                item.setNeedLoadMore(true);
                // A full refresh rebinds this row, so the toggle flips back to the expand text and
                // the child adapter gets isNeedShowChildRV false.
                notifyDataSetChanged();
            }
        });

        // A tap anywhere else on the row passes the whole item to the presenter.
        holder.itemView.setOnClickListener((view) -> mPresenter.handleParentItemClick(item));
    }

    private void onBindFooterViewHolder(FooterViewHolder holder) {
        // Spinner and no-more-data view are set independently, so both can show at once.
        if (mShowLoadMore) {
            holder.mProgressBar.setVisibility(View.VISIBLE);
        } else {
            holder.mProgressBar.setVisibility(View.GONE);
        }

        if (mShowNoMoreData) {
            holder.mNoMoreDataView.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) holder.mNoMoreDataView.getLayoutParams()).setMargins(0, 0, 0, dp_52);
        } else {
            holder.mNoMoreDataView.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_ITEM:
                return new CommentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.adapter_comment_bottom_sheet_dialog, parent, false));
            case ITEM_TYPE_FOOTER:
                return new FooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.sv_adapter_comment_footer, parent, false));
            default:
                // For any other view type an empty View is used, and binding leaves it untouched.
                return new BaseViewHolder(new View(parent.getContext()));
        }
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Child views are looked up once when the holder is created, so binding does no view lookups.
     */
    public static class CommentViewHolder extends BaseViewHolder {
        public ZZSimpleDraweeView sdvUserIcon;
        public ZZTextView tvUserName;
        public ZZTextView tvUserCommentTime;
        public ZZTextView tvAuthorLabel;
        public ZZTextView tvUserCommentContent;
        public ZZLinearLayout layoutlike;
        public ZZImageView ivLike;
        public ZZTextView tvLikeNum;
        public ZZTextView tvLoadMore;
        public ZZRecyclerView rvChildComment;
        public ZZTextView bottomLine;

        public CommentViewHolder(View itemView) {
            super(itemView);
            sdvUserIcon = itemView.findViewById(ResourceIds.sdv_user_icon);
            tvUserName = itemView.findViewById(ResourceIds.tv_user_name);
            tvUserCommentTime = itemView.findViewById(ResourceIds.tv_user_comment_time);
            tvAuthorLabel = itemView.findViewById(ResourceIds.tv_author_label);
            tvUserCommentContent = itemView.findViewById(ResourceIds.tv_user_comment_content);
            layoutlike = itemView.findViewById(ResourceIds.ll_like);
            ivLike = itemView.findViewById(ResourceIds.iv_like);
            tvLikeNum = itemView.findViewById(ResourceIds.tv_like_num);
            tvLoadMore = itemView.findViewById(ResourceIds.tv_load_more);
            rvChildComment = itemView.findViewById(ResourceIds.rv_child_comment);
            bottomLine = itemView.findViewById(ResourceIds.bottom_line);
        }
    }

    public static class FooterViewHolder extends BaseViewHolder {
        public ZZProgressBar mProgressBar;
        public View mNoMoreDataView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(ResourceIds.adapter_goods_footer_progress);
            mNoMoreDataView = itemView.findViewById(ResourceIds.listview_no_more_data_single_image);
            // The no-more-data view's background is made transparent once, when the holder is
            // created.
            mNoMoreDataView.setBackgroundResource(ColorRes2.transparent);
        }
    }
}
