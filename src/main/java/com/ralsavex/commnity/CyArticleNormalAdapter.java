/*
 * Feeds a RecyclerView that shows an article page as one list: a web slot hosting an
 * ArticleWebFragment, an optional header view, then either a single empty view or the hot comments
 * followed by all comments, and a footer. getItemCount and getItemViewType work out each row's
 * type from the header view, the empty flag and the two list sizes. bindViewHolder subtracts the
 * same counts to turn an adapter position into an index in the matching list. Comment avatar,
 * name, like, load-more and collapse clicks go to the supplied CommentListener with that list
 * index. setComments and the footer flag setters do not refresh the list, so callers must notify
 * afterwards, while setEmptyView and setHeaderView(true, …) refresh it themselves.
 */
package com.ralsavex.commnity;

import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.log.api.core.Logger;
import com.ralsavex.module.community.business.comment.CySecondCommentAdapter;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.home.adapter.article.CyArticleSecondCommentAdapter;
import com.ralsavex.module.community.business.home.fragment.contract.CommentContract;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.util.DateUtil;
import com.ralsavex.uilib.util.ImageUtil;
import com.ralsavex.uilib.util.NumberUtil;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import app.util.core.UtilExport;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class CyArticleNormalAdapter extends RecyclerView.Adapter {

    /**
     * The cast holds because createItemViewHolder only ever returns BaseViewHolder subclasses.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindViewHolder((BaseViewHolder)holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return this.createItemViewHolder(parent,viewType);
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * 文章评论视图封装
     */
    public static class CommentViewHolder extends BaseViewHolder {

        /**
         * 身份等级图标
         */
        ZZSimpleDraweeView identifyGradeIcon;

        /**
         * 专业意见图标
         */
        ZZSimpleDraweeView professionalOpinionIcon;

        /**
         * 头像
         */
        ZZSimpleDraweeView avatarView;

        /**
         * 昵称
         */
        ZZTextView nameView;

        /**
         * 评论时间
         */
        ZZTextView timeView;

        /**
         * 评论内容
         */
        ZZTextView contentView;

        /**
         * 评论容器
         */
        ZZLinearLayout containerLayout;

        /**
         * 点赞图标
         */
        ZZImageView likeIcon;

        /**
         * 点赞数量
         */
        ZZTextView likeCountView;

        /**
         * 展开更多二级评论
         */
        ZZTextView loadMoreView;

        /**
         * 二级评论列表
         */
        ZZRecyclerView secondCommentList;

        /**
         * 二级评论的item间隔
         */
        private final int itemSpacing = UtilExport.getMath().dp2px(18f);

        /**
         * The view ids come from the shared comment item layout inflated in createItemViewHolder
         * for both comment types.
         */
        CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            identifyGradeIcon = itemView.findViewById(R.id.c_1);
            professionalOpinionIcon = itemView.findViewById(R.id.ca7);
            avatarView = itemView.findViewById(R.id.cbc);
            nameView = itemView.findViewById(R.id.dda);
            timeView = itemView.findViewById(R.id.dd4);
            contentView = itemView.findViewById(R.id.dd3);
            containerLayout = itemView.findViewById(R.id.b_u);
            likeIcon = itemView.findViewById(R.id.av7);
            likeCountView = itemView.findViewById(R.id.d4d);
            loadMoreView = itemView.findViewById(R.id.d4s);
            secondCommentList = itemView.findViewById(R.id.c5z);
            // 二级评论列表添加item间隔
            secondCommentList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Gives the reply list even gaps: with three replies, item 0 gets 18dp top and
                    // bottom, item 1 gets 18dp bottom, and item 2 gets nothing, so the block
                    // starts with a gap and ends flush.
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0){
                        // 第一个item设置顶部间隔
                        outRect.top = itemSpacing;
                    }
                    // Reads the item count at layout time, so the offsets stay correct after the
                    // reply adapter's data changes.
                    if (position < parent.getAdapter().getItemCount() - 1) {
                        // 除了最后一个item，其它都设置底部间隔
                        outRect.bottom = itemSpacing;
                    }
                }
            });
        }

    }

    /**
     * Has no members of its own, but its class is how bindViewHolder knows the row belongs to
     * goodComments rather than allComments.
     */
    public static class CommentGoodViewHolder extends CommentViewHolder {

        CommentGoodViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * Marks a row from allComments; bindViewHolder picks the list and index offset by checking
     * this class.
     */
    public static class CommentAllViewHolder extends CommentViewHolder {

        CommentAllViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    public static class FooterViewHolder extends BaseViewHolder {

        ZZProgressBar progressBar;
        View footerDivider;

        FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.ch);
            footerDivider = itemView.findViewById(R.id.b4_);
            // The divider color is set once here; bindFooterViewHolder only toggles its visibility
            // and bottom margin.
            footerDivider.setBackgroundResource(R.color.yb);
        }

    }

    /**
     * Wraps the single view passed to setHeaderView rather than inflating one, so the header row
     * always shows that exact view instance.
     */
    public static class HeaderViewHolder extends BaseViewHolder {

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * Like the header, wraps the one view given to setEmptyView.
     */
    public static class EmptyViewHolder extends BaseViewHolder {

        EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * The row is only a container; the article content is an ArticleWebFragment added into it by
     * bindWebViewHolder.
     */
    public static class WebViewHolder extends BaseViewHolder {

        WebViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * 评论列表
     * <p>
     * List of comments
     */
    private List<CyCommentFirstItemVo> goodComments, allComments;

    /**
     * headerView
     */
    private View headerView;

    /**
     * 是否正在显示空view
     * @see #setEmptyView(View)
     */
    private boolean showingEmpty;

    /**
     * 空view
     */
    private View emptyView;

    /**
     * footerView 是否显示loading
     */
    private boolean showFooterLoading = false;

    /**
     * footerView 是否显示留白
     */
    private boolean showFooterSpacing = false;

    /**
     * footerView 留白时的底部间距
     */
    private int bottomSpacing = UtilExport.getMath().dp2px(52f);

    /**
     * 网页地址
     */
    private String mWebUrl;

    /**
     * 文章评论Fragment
     */
    private CyArticleCommentFragment commentFragment;

    /**
     * Created lazily in bindWebViewHolder and reused by loadWebUrl; it stays null until the web
     * row has been bound at least once.
     */
    private ArticleWebFragment articleWebFragment;

    /**
     * 点击事件回调
     */
    private CommentContract.CommentListener listener;

    /**
     * 所属文章id
     */
    private String mPostsId;

    /**
     * 来源key，传给二级评论列表
     */
    private final String sourceKey;

    /**
     * The host fragment is needed for its child FragmentManager when the web row is bound, and
     * postsId is passed back through onLoadMoreClick.
     */
    public CyArticleNormalAdapter(CyArticleCommentFragment commentFragment, CommentContract.CommentListener listener, String postsId, String sourceKey) {
        this.commentFragment = commentFragment;
        this.listener = listener;
        mPostsId = postsId;
        this.sourceKey = sourceKey;
    }

    /**
     * Pass false to set the header before the first data load, when a full refresh would be
     * wasted.
     */
    public void setHeaderView(boolean notifyDataSetChanged, View headerView) {
        this.headerView = headerView;
        if (notifyDataSetChanged) {
            notifyDataSetChanged();
        }
    }

    /**
     * Switches the adapter into empty mode at once; the mode ends only when setComments is called.
     */
    public void setEmptyView(@NonNull View view) {
        showingEmpty = true;
        emptyView = view;
        notifyDataSetChanged();
    }

    /**
     * Always stores the URL first, so a fragment created later by bindWebViewHolder starts with it
     * even when nothing can be loaded now.
     */
    public void loadWebUrl(String webUrl, @NonNull Runnable runnable) {
        mWebUrl = webUrl;
        // Only an attached fragment gets the callback; if the web row has not been bound yet, the
        // runnable is not registered anywhere.
        if (articleWebFragment != null && articleWebFragment.isAdded()) {
            articleWebFragment.setCallback(runnable);
            // A resumed fragment can load right away; otherwise loading waits until its WebView
            // has been laid out.
            if (articleWebFragment.isResumed()) {
                Logger.d("articleWebFragment  isResumed()");
                articleWebFragment.loadArticleUrl(webUrl);
            } else {
                // Without a WebView there is nothing to observe, so in this case the URL is only
                // stored and not loaded.
                if (articleWebFragment.getWebview() != null && articleWebFragment.getWebview().getOrignalWebView() != null) {
                    WebView webView = articleWebFragment.getWebview().getOrignalWebView();
                    webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Logger.d("articleWebFragment onGlobalLayout");
                            // Unregisters before loading so the URL loads once, not on every later
                            // layout pass.
                            webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            articleWebFragment.loadArticleUrl(webUrl);
                        }
                    });
                } else {
                    Logger.d("articleWebFragment.getWebview()==null");
                }
            }
        } else {
            Logger.d("articleWebFragment==null or !articleWebFragment.isAdded");
        }
    }

    /**
     * Leaves empty mode but does not notify; the caller must call a notify method for the new rows
     * to appear.
     */
    public void setComments(List<CyCommentFirstItemVo> goodComments, List<CyCommentFirstItemVo> allComments) {
        showingEmpty = false;
        this.goodComments = goodComments;
        this.allComments = allComments;
    }

    @Override
    public int getItemCount() {
        // Example with a header, 2 hot and 3 other comments: 1 + 1 + 2 + 3 + 1 footer = 8 rows.
        if (!showingEmpty) {
            return getHeaderCount() + getWebViewCount() + getGoodCount() + getAllCount() + getFooterCount();
        }
        // In empty mode no comment or footer rows are counted, even if the lists still hold data.
        return getHeaderCount() + getWebViewCount() + getEmptyCount();
    }

    @Override
    public int getItemViewType(int position) {
        // -1 only happens for positions past the computed count, and createItemViewHolder turns it
        // into a blank view.
        int type = -1;
        // 顺序：webview、header、空view或评论、footer
        if (position < getWebViewCount()) {
            // The web row is always position 0, before the header.
            type = 4;
        } else if (headerView != null && position < getWebViewCount() + getHeaderCount()) {
            type = 0;
        } else if (showingEmpty && position < getWebViewCount() + getHeaderCount() + getEmptyCount()) {
            type = 5;
        } else if (position < getGoodCount() + getWebViewCount() + getHeaderCount()) {
            type = 1;
        } else if (position < getGoodCount() + getAllCount() + getWebViewCount() + getHeaderCount()) {
            // Checked only when not in empty mode, because the empty branch above catches the row
            // right after the header.
            type = 2;
        } else if (position < getGoodCount() + getAllCount() + getFooterCount() + getWebViewCount() + getHeaderCount()) {
            type = 3;
        }
        return type;
    }

    /**
     * The web row is always present, which is why every count and offset adds 1 for it.
     */
    private int getWebViewCount() {
        return 1;
    }

    private int getEmptyCount() {
        return 1;
    }

    /**
     * The footer appears once either list has items and disappears only when both are empty.
     */
    private int getFooterCount() {
        return UtilExport.getList().isEmpty(allComments) && UtilExport.getList().isEmpty(goodComments) ? 0 : 1;
    }

    private int getGoodCount() {
        return UtilExport.getList().getSize(goodComments);
    }

    private int getAllCount() {
        return UtilExport.getList().getSize(allComments);
    }

    private int getHeaderCount() {
        return headerView != null ? 1 : 0;
    }

    /**
     * viewType values match those produced by getItemViewType: 0 header, 1 hot comment, 2 all
     * comment, 3 footer, 4 web, 5 empty.
     */
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        switch (viewType) {
            case 0:
                // Reuses the stored header view, so only one header holder should be attached at a
                // time.
                viewHolder = new HeaderViewHolder(headerView);
                break;
            case 1:
                // Hot and all comments share one layout; only the holder class differs, which is
                // what bind dispatch relies on.
                viewHolder = new CommentGoodViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ln, parent, false));
                break;
            case 2:
                viewHolder = new CommentAllViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ln, parent, false));
                break;
            case 3:
                viewHolder = new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ng, parent, false));
                break;
            case 4:
                viewHolder = new WebViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a57, parent, false));
                break;
            case 5:
                // Reuses the stored empty view, the same way as the header.
                viewHolder = new EmptyViewHolder(emptyView);
                break;
            default:
                // A blank view keeps the RecyclerView from failing on an unknown type.
                viewHolder = new BaseViewHolder(new View(parent.getContext()));
        }
        return viewHolder;
    }

    /**
     * Dispatch checks the more specific comment subclasses by instanceof; header holders need no
     * binding and fall through.
     */
    public void bindViewHolder(BaseViewHolder viewHolder, int position) {
        if (viewHolder == null)
            return;

        if (viewHolder instanceof CommentGoodViewHolder) {
            // Converts an adapter position into a goodComments index, for example position 3 with
            // a header gives 3 − 1 − 1 = 1.
            bindGoodComment((CommentGoodViewHolder) viewHolder, position - getWebViewCount() - getHeaderCount());
        } else if (viewHolder instanceof CommentAllViewHolder) {
            // Also skips the hot comments: with a header and 2 hot comments, position 5 gives 5 −
            // 2 − 1 − 1 = 1 in allComments.
            bindAllComment((CommentAllViewHolder) viewHolder, position - getGoodCount() - getWebViewCount() - getHeaderCount());
        } else if (viewHolder instanceof FooterViewHolder) {
            bindFooterViewHolder((FooterViewHolder) viewHolder);
        } else if (viewHolder instanceof WebViewHolder) {
            bindWebViewHolder(position, (WebViewHolder) viewHolder);
        } else if (viewHolder instanceof EmptyViewHolder) {
            bindEmptyViewHolder((EmptyViewHolder) viewHolder);
        }
    }

    private void bindEmptyViewHolder(EmptyViewHolder holder) {

    }

    private void bindWebViewHolder(int position, WebViewHolder holder) {
        // Adds the fragment only once; later binds of the web row reuse the attached instance, so
        // loadWebUrl can reach it.
        if (articleWebFragment == null || !articleWebFragment.isAdded()) {
            articleWebFragment = ArticleWebFragment.newInstance(mWebUrl);
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, when a plain commit would throw.
            commentFragment.getChildFragmentManager().beginTransaction().add(R.id.bwj, articleWebFragment, ArticleWebFragment.class.getSimpleName()).commitAllowingStateLoss();
        }

    }

    private void bindFooterViewHolder(FooterViewHolder viewHolder) {
        // The flags are read only here, so changes from the setters show after the footer is bound
        // again.
        if (showFooterLoading) {
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.progressBar.setVisibility(View.GONE);
        }
        // The bottom margin gives extra blank space below the list; the cast assumes the footer
        // layout puts the divider in a RelativeLayout.
        if (showFooterSpacing) {
            viewHolder.footerDivider.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) viewHolder.footerDivider.getLayoutParams()).setMargins(0, 0, 0, bottomSpacing);
        } else {
            viewHolder.footerDivider.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定热门评论
     *
     * @param viewHolder holder
     * @param position   {@link #goodComments}中的索引
     */
    private void bindGoodComment(CommentGoodViewHolder viewHolder, int position) {
        bindCommentItem(viewHolder, position, goodComments);
    }

    /**
     * 绑定全部评论
     *
     * @param viewHolder holder
     * @param position   {@link #allComments}中的索引
     */
    private void bindAllComment(CommentAllViewHolder viewHolder, int position) {
        bindCommentItem(viewHolder, position, allComments);
    }

    /**
     * 绑定评论
     *
     * @param viewHolder     holder
     * @param position       position
     * @param commentsSource 评论数据源
     */
    private void bindCommentItem(CommentViewHolder viewHolder, int position, List<CyCommentFirstItemVo> commentsSource) {
        // 根据position获取评论数据
        final CyCommentFirstItemVo item = UtilExport.getList().getItem(commentsSource, position);
        // Returns before any view is touched when the index is out of range or the list is
        // missing.
        if (item == null || viewHolder == null) return;
        // 设置用户头像
        ImageUtil.setImageUrl(viewHolder.avatarView, ImageUtil.getPortraitUrl(item.getPortrait()));
        // 头像点击
        viewHolder.avatarView.setOnClickListener(v -> listener.onUserClick(item.getJumpUrl(), item.getCommenterId(), null));
        // 设置用户昵称
        viewHolder.nameView.setText(item.getCommenterName());
        // 昵称点击
        viewHolder.nameView.setOnClickListener(v -> listener.onUserClick(item.getJumpUrl(), item.getCommenterId(), null));
        // 身份等级标签
        if (!UtilExport.getString().isNullOrEmpty(item.getIdentifyLiteGradeLabel(), true)) {
            // Sets the grade badge image and, once it has decoded, resizes the view so the badge
            // keeps its aspect ratio at a fixed height.
            ImageUtil.setImageUri(viewHolder.identifyGradeIcon, Uri.parse(ImageUtil.convertImageUrl(item.getIdentifyLiteGradeLabel(), 0)), new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo != null) {
                        ViewGroup.LayoutParams layoutParams = viewHolder.identifyGradeIcon.getLayoutParams();
                        // Width is the dimension height times the image's width/height, for
                        // example 14px × 60 / 20 = 42px; a zero height gives 0 to avoid dividing
                        // by zero.
                        int width = imageInfo.getHeight() != 0 ? (int) (UtilExport.getApp().getDimension(R.dimen.a97) * imageInfo.getWidth() / imageInfo.getHeight()) : 0;
                        // Falls back to the height dimension as a square width when the computed
                        // width is not positive.
                        layoutParams.width = width > 0 ? width : (int) UtilExport.getApp().getDimension(R.dimen.a97);
                        viewHolder.identifyGradeIcon.requestLayout();
                    }
                }
            });
            // Tapping the badge opens the comment's jump URL through the router, the same link
            // used for the avatar and name taps.
            viewHolder.identifyGradeIcon.setOnClickListener(v -> RouterBuilder.parse(item.getJumpUrl()).navigate(v.getContext()));
            viewHolder.identifyGradeIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.identifyGradeIcon.setVisibility(View.GONE);
        }

        // 专业意见标签
        if (!UtilExport.getString().isNullOrEmpty(item.getProfessionalOpinionIcon(), true)) {
            // Same aspect-ratio sizing as the grade badge, but its fallback width comes from a
            // separate dimension resource.
            ImageUtil.setImageUri(viewHolder.professionalOpinionIcon, Uri.parse(ImageUtil.convertImageUrl(item.getProfessionalOpinionIcon(), 0)), new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo != null) {
                        ViewGroup.LayoutParams layoutParams = viewHolder.professionalOpinionIcon.getLayoutParams();
                        int width = imageInfo.getHeight() != 0 ? (int) (UtilExport.getApp().getDimension(R.dimen.a9_) * imageInfo.getWidth() / imageInfo.getHeight()) : 0;
                        layoutParams.width = width > 0 ? width : (int) UtilExport.getApp().getDimension(R.dimen.a9a);
                        viewHolder.professionalOpinionIcon.requestLayout();
                    }
                }
            });
            viewHolder.professionalOpinionIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.professionalOpinionIcon.setVisibility(View.GONE);
        }

        // 设置评论时间
        viewHolder.timeView.setText(DateUtil.formatTime(UtilExport.getParse().parseLong(item.getTime(), 0L)));
        // 设置评论内容
        viewHolder.contentView.setText(item.getContent());

        // The text color and the icon below both follow isLiked, so they always agree for the item
        // being bound.
        if (item.isLiked()) {
            viewHolder.likeCountView.setTextColor(UtilExport.getApp().getColor(R.color.u2));
        } else {
            viewHolder.likeCountView.setTextColor(UtilExport.getApp().getColor(R.color.e8));
        }
        // Shows nothing for a missing or zero count rather than "0".
        viewHolder.likeCountView.setText(getLikeCountText(item));
        viewHolder.likeCountView.setOnClickListener(v -> listener.onLikeClick(item, position));
        // 设置点赞按钮
        viewHolder.likeIcon.setImageDrawable(item.isLiked() ? UtilExport.getApp().getDrawable(R.drawable.a5b) : UtilExport.getApp().getDrawable(R.drawable.a5e));
        // position here is the index in this comment's source list, not the adapter position, and
        // the listener receives that index.
        View.OnClickListener onLikeClickListener = v -> listener.onLikeClick(item, position);
        viewHolder.likeIcon.setOnClickListener(onLikeClickListener);
        viewHolder.likeCountView.setOnClickListener(onLikeClickListener);
        // 设置二级评论
        if (!UtilExport.getList().isEmpty(item.getSecondComments())) {
            viewHolder.secondCommentList.setVisibility(View.VISIBLE);
            // A recycled holder keeps its reply adapter, so it is only given the new item; a new
            // adapter and layout manager are created only the first time.
            if (viewHolder.secondCommentList.getAdapter() instanceof CySecondCommentAdapter) {
                ((CySecondCommentAdapter) viewHolder.secondCommentList.getAdapter()).setComment(item, item.isNeedShowChildRV());
            } else {
                viewHolder.secondCommentList.setAdapter(new CyArticleSecondCommentAdapter(item, listener, sourceKey, item.isNeedShowChildRV()));
                viewHolder.secondCommentList.setLayoutManager(new LinearLayoutManager(viewHolder.itemView.getContext()));
            }
        } else {
            viewHolder.secondCommentList.setVisibility(View.GONE);
        }

        // 设置展开更多按钮
        if (item.isNeedShowLoadMoreDesc()) {
            viewHolder.loadMoreView.setVisibility(View.VISIBLE);
            // isNeedLoadMore decides both the label here and what a tap on the button does below.
            if (item.isNeedLoadMore()) {
                viewHolder.loadMoreView.setText("展开查看更多");
            } else {
                viewHolder.loadMoreView.setText("收起");
            }
        } else {
            viewHolder.loadMoreView.setVisibility(View.GONE);
        }
        // 展开更多按钮点击
        viewHolder.loadMoreView.setOnClickListener(v -> {
            // Loading more is left to the listener; collapsing is handled locally by resetting the
            // flags so the next tap loads again.
            if (item.isNeedLoadMore()) {
                // 需要加载更多
                listener.onLoadMoreClick(mPostsId, item, position);
            } else {
                // 不需要加载更多，直接收起，并不展示二级评论
                listener.onCollapseClick(position);
                // 设置不需要展示二级评论
                item.setNeedShowChildRV(false);
                // 下次点击时重新加载更多
                item.setNeedLoadMore(true);
                // Refreshes the whole list so the collapsed comment rebinds with its replies
                // hidden.
                notifyDataSetChanged();
            }
        });
        // A tap anywhere else on the row reports the whole comment to the listener.
        viewHolder.itemView.setOnClickListener(v -> listener.onCommentClick(item));
    }

    private String getLikeCountText(CyCommentFirstItemVo item) {
        String likeCount = item.getLikeCount();
        // Both an empty value and the literal "0" count as no likes; any other value goes to
        // NumberUtil for display.
        if (UtilExport.getString().isEmpty(likeCount) || "0".equals(likeCount))
            return "";
        return NumberUtil.formatCount(likeCount);
    }

    /**
     * Does not notify; the footer picks up the change on its next bind.
     */
    public void setShowFooterSpacing(boolean showFooterSpacing) {
        this.showFooterSpacing = showFooterSpacing;
    }

    /**
     * Like setShowFooterSpacing, takes effect only when the footer row is bound again.
     */
    public void setShowFooterLoading(boolean showFooterLoading) {
        this.showFooterLoading = showFooterLoading;
    }
}
