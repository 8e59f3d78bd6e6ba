/*
 * Renders the post detail comment block: a like button, a title with the total comment count, and
 * either an empty hint or a nested list of first-level comments with a view-all button.
 * isForViewType claims rows whose module type is the comments type. onBindViewHolder stores the
 * holder in viewHolder and, when the row carries a comment module, runs updateLikeBtn and then
 * updateComment against that stored holder. Listeners, post id and the like sync object are public
 * fields filled in by the owning adapter rather than through the constructor, so they must be set
 * before a bind. Only one holder is tracked, so the last bound comment row wins.
 */
package com.ralsavex.module.community.business.detail.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.comment.vo.CyCommentFirstItemVo;
import com.ralsavex.module.community.business.comment.vo.CyCommentVo;
import com.ralsavex.module.community.business.detail.interf.OnCommentClickListener;
import com.ralsavex.module.community.business.home.fragment.CyArticleCommentPresenter;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo;
import com.ralsavex.module.community.business.home.vo.CyPostContentHandleVo;
import com.ralsavex.module.community.common.view.CyPostDetailLikeTextView;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;
import app.community.home.listener.BaseHomeListAdapter;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import community.post.detail.delegate.LikeStatusForwarder;
import community.post.detail2.PostLikeSync;
import community.post.detail2.PostDetailCommentClickListener;

import java.util.List;
import java.util.Locale;

/**
 * Module : 社区 PostDetail
 * Description :  帖子详情页，评论区域代理
 */
public class CyPostDetailCommentDelegate extends BaseHomeListAdapter {

    /**
     * Patch redirect hook; each method first asks PatchProxy whether a patch handles the call and,
     * if so, returns the patch's result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Passed on unchanged to the nested CyNewPostCommentAdapter created in updateComment, together
     * with presenter and postId.
     */
    public OnCommentClickListener commentListener;
    public CyArticleCommentPresenter presenter;

    /**
     * Used as the like button's id and as the post id for a new nested comment adapter; it is read
     * only when that adapter is first created, so a later change does not reach an adapter that
     * already exists.
     */
    public String postId;

    /**
     * Receives the handle vo and like view on each like-button bind; must be non-null before a row
     * with a handle binds, because updateLikeBtn calls it without a check.
     */
    public PostLikeSync likeStatusManager;


    public CyPostDetailCommentDelegate(@NonNull OnCommentClickListener commentListener, CyArticleCommentPresenter presenter) {
        this.commentListener = commentListener;
        this.presenter = presenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {

        // Two patch hooks guard this method, one returning a generic ViewHolder and one a
        // CommentDelegateViewHolder; only if neither applies is the layout inflated.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 52541, new Class[]{ViewGroup.class}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ViewHolder) proxyResult.result;
        }
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent},
                this, changeQuickRedirect, false, 52533, new Class[]{ViewGroup.class}, CommentDelegateViewHolder.class);
        if (proxy.isSupported) {
            return (CommentDelegateViewHolder) proxy.result;
        }

        // Inflates without attaching to parent, since RecyclerView attaches the item view itself.
        return new CommentDelegateViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(PublishLayouts.cy_adapter_delegate_post_detail_comment, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List items, int position) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item, items, new Integer(position)}, this, changeQuickRedirect, false, 52542, new Class[]{Object.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // The cast requires every item offered to this delegate to be a CyHomeRecommendItemVo; any
        // other type throws ClassCastException here.
        CyHomeRecommendItemVo vo = (CyHomeRecommendItemVo) item;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{vo, items, new Integer(position)},
                this, changeQuickRedirect, false, 52532, new Class[]{CyHomeRecommendItemVo.class, List.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Matches only rows whose module is the comments delegate type; the inherited
        // isModuleMatch does the comparison.
        return isModuleMatch(vo, CyHomeRecommendItemVo.DELEGATE_ADAPTER_TYPE_COMMENTS);
    }

    @Override
    public void onBindViewHolder(@NonNull Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List items, int position) {

        if (PatchProxy.proxy(new Object[]{item, holder, items, new Integer(position)}, this, changeQuickRedirect, false, 52540, new Class[]{Object.class, RecyclerView.ViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        CyHomeRecommendItemVo vo = (CyHomeRecommendItemVo) item;
        CommentDelegateViewHolder commentHolder = (CommentDelegateViewHolder) holder;

        if (PatchProxy.proxy(new Object[]{vo, commentHolder, items, new Integer(position)},
                this, changeQuickRedirect, false, 52534, new Class[]{CyHomeRecommendItemVo.class,
                        CommentDelegateViewHolder.class, List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Keeps the last bound holder so updateCommentModule, updateComment and the owning
        // adapter's getCommentBarInList can reach it; it is stored even when the comment module is
        // null, in which case the views keep what they showed before.
        viewHolder = commentHolder;
        CyCommentVo commentVo = vo.getCommentModule();

        if (commentVo != null) {
            updateCommentModule(commentVo);
        }

    }

    /**
     * 更新评论模块
     */
    private void updateCommentModule(CyCommentVo module) {
        if (PatchProxy.proxy(new Object[]{module}, this, changeQuickRedirect, false, 52536, new Class[]{CyCommentVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Local null check on the stored holder; updateComment later reads the viewHolder field
        // directly and relies on this check having passed.
        CommentDelegateViewHolder holder = viewHolder;
        if (holder == null)
            return;

        updateLikeBtn(holder, module);

        updateComment(module);
    }

    /**
     * 更新喜欢按钮
     */
    private void updateLikeBtn(CommentDelegateViewHolder holder, CyCommentVo module) {

        if (PatchProxy.proxy(new Object[]{holder, module}, this, changeQuickRedirect, false, 52535, new Class[]{CommentDelegateViewHolder.class, CyCommentVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a handle there is no like data, so the like view is neither registered with the
        // sync object nor rebound and keeps its previous state.
        CyPostContentHandleVo vo = module.getHandle();
        if (vo == null) {
            return;
        }
        likeStatusManager.addContentVo(vo);
        likeStatusManager.addLikeView(holder.tvLike);
        // The button is keyed on the post id, with "1" as its second argument and the handle's
        // current like status and count, and is tagged with page type and action type strings.
        CyLikeBtnVo btnVo = new CyLikeBtnVo(postId, "1", vo.getLikeStatus(), vo.getLikeNum());
        btnVo.setPageType("pageCommunityPostDetail");
        btnVo.setActionType("LikeComment");
        holder.tvLike.setShowLike(true);
        // LikeStatusForwarder wraps this delegate as the callback the like view is bound with.
        holder.tvLike.bind(btnVo, new LikeStatusForwarder(this));
    }

    /**
     * 更新评论区域
     */
    private void updateComment(CyCommentVo module) {
        if (PatchProxy.proxy(new Object[]{module}, this, changeQuickRedirect, false, 52537, new Class[]{CyCommentVo.class}, Void.TYPE).isSupported) {
            return;
        }
        //添加评论事件
        viewHolder.tvCommentNum.setOnClickListener(commentClickListener);
        viewHolder.tvAddComment.setOnClickListener(commentClickListener);

        // Title shows the total count, for example a total of 12 renders 评论(12).
        viewHolder.mTvCyAdapterDelegatePostDetailCommentTitleAndCount.setText(String.format(Locale.CHINA, "评论(%s)", module.getCommentCountAll()));

        // When the collection util reports the list empty, the empty hint shows, the content block
        // hides and the count text is forced to "0" whatever total the title shows.
        if (UtilRegistry.getCollectionUtil().isEmpty(module.getComments())) {
            viewHolder.tvEmpty.setVisibility(View.VISIBLE);
            viewHolder.clContent.setVisibility(View.GONE);
            viewHolder.tvCommentNum.setText("0");
        } else {
            viewHolder.tvEmpty.setVisibility(View.GONE);
            viewHolder.clContent.setVisibility(View.VISIBLE);

            ZZRecyclerView mRecyclerView = viewHolder.recyclerView;
            viewHolder.tvCommentNum.setText(module.getCommentCountAll());

            mRecyclerView.setFocusable(false);
            // A new LinearLayoutManager is set on every bind, replacing the previous one.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));

            List<CyCommentFirstItemVo> comments = module.getComments();
            // Reuses the adapter created on an earlier bind so only its data is replaced; the
            // first bind creates it and installs the divider decoration.
            CyNewPostCommentAdapter adapter = (CyNewPostCommentAdapter) mRecyclerView.getAdapter();
            if (comments != null) {
                mRecyclerView.setVisibility(View.VISIBLE);
                if (adapter != null) {
                    adapter.setData(comments);
                } else {
                    adapter = new CyNewPostCommentAdapter(commentListener, presenter, postId);
                    // Existing decorations are removed before adding the divider so the inner list
                    // never stacks spacing twice; this runs only when the adapter is created.
                    clearAllItemDecoration(mRecyclerView);
                    //用于分割线
                    mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 52544, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // No offset is added when the child's position equals
                            // StringUtils2.itemCountMinus(parent, 1); every other item gets a 25
                            // dp bottom gap converted to pixels.
                            if (parent.getChildAdapterPosition(view) == StringUtils2.itemCountMinus(parent, 1)) {
                                return;
                            }
                            outRect.bottom = UtilRegistry.getMathUtil().dp2px(25.0F);
                        }
                    });
                    mRecyclerView.setAdapter(adapter);
                    adapter.setData(comments);
                }

                // Shows the view-all button only when more than 15 comments arrived, for example
                // 16 shows it and 15 hides it; moreListener is attached at this point, so a later
                // listener change needs another bind.
                if (comments.size() > 15) {
                    viewHolder.tvMore.setVisibility(View.VISIBLE);
                    viewHolder.tvMore.setOnClickListener(moreListener);
                    viewHolder.tvMore.setText("查看全部评论");
                } else {
                    viewHolder.tvMore.setVisibility(View.GONE);
                }

            } else {
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Removing from the highest index down keeps each remaining index valid, for example with 3
     * decorations it removes 2, then 1, then 0.
     */
    private void clearAllItemDecoration(RecyclerView recyclerView) {
        if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 52538, new Class[]{RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        int decorationCount = recyclerView.getItemDecorationCount();
        // 从后往前移除，避免下标越界
        for (int i = decorationCount - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }

    }

    /**
     * Set by the owning adapter and attached to tvMore only while that button is shown.
     */
    public PostDetailCommentClickListener moreListener;

    /**
     * Shared click handler for both the comment count and the add-comment views, attached again on
     * each updateComment.
     */
    public View.OnClickListener commentClickListener;

    public CommentDelegateViewHolder viewHolder;

    /**
     * Looks up each child view once at creation so binds only read fields; layoutListComment has
     * package access so the owning adapter can return it from getCommentBarInList.
     */
    public static class CommentDelegateViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;


        View layoutListComment;

        private View tvEmpty;

        private ZZTextView tvAddComment;

        private View clContent;

        private ZZRecyclerView recyclerView;

        private ZZTextView tvCommentNum;

        private ZZTextView mTvCyAdapterDelegatePostDetailCommentTitleAndCount;
        private ZZTextView tvMore;
        private CyPostDetailLikeTextView tvLike;

        public CommentDelegateViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutListComment = itemView.findViewById(ViewIds.layout_list_comment);

            tvEmpty = itemView.findViewById(ViewIds.tv_empty);
            clContent = itemView.findViewById(ViewIds.cl_content);
            recyclerView = itemView.findViewById(ViewIds.recycler_view);
            tvMore = itemView.findViewById(ViewIds.tv_more);
            tvAddComment = itemView.findViewById(ViewIds.tv_add_comment);
            tvCommentNum = itemView.findViewById(ViewIds.tv_comment_num);
            mTvCyAdapterDelegatePostDetailCommentTitleAndCount = itemView.findViewById(ViewIds.tv_cy_adapter_delegate_post_detail_comment_title_and_count);
            tvLike = itemView.findViewById(ViewIds.tv_like);

        }
    }
}
