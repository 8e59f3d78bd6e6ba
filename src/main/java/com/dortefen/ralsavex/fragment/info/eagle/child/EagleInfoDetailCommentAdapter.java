/*
 * Builds and binds the comment preview list of an item detail page, holding at most three
 * top-level comments with one reply each, a "more replies" row where replies were cut, and a
 * footer row. addItemsAndBuild and recreateData flatten a comment list into the shared mCommentVos
 * row list, tagging each row with a type code that onCreateViewHolder and onBindViewHolder switch
 * on. Footer (10) and header (9) rows are created and bound here and every other type goes to the
 * base adapter. The callbacks passed to the constructor are told when the header or footer is
 * bound, and once after refreshCommentWhenResume when a refresh should run. Every method first
 * asks PatchProxy whether a patch handles the call and returns early if it does.
 */
package com.dortefen.ralsavex.fragment.info.eagle.child;

import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.info.InfoDetailNewCommentAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.dortefen.ralsavex.vo.info.InfoCommentWrapVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.text.StringUtils2;
import app.eagle.detail.top.CommentLeaveMessageClickListener;
import app.eagle.detail.top.CommentLoadMoreClickListener;
import app.comment.CommentUtils;
import app.util.GoodsDetailHelper;
import app.util.DisplayUtils;
import app.image.PhotoLabelController;
import app.image.LabelControllerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息详情的adapter
 */
@NBSInstrumented
public class EagleInfoDetailCommentAdapter extends EagleInfoDetailCommentBaseAdapter {
    /**
     * Static hook that each PatchProxy.proxy call in this class reads, including those in the
     * anonymous Runnable and click listener, which resolve to this field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts true in the constructor and is cleared after the first empty-comment show event, so
     * that event is tracked at most once per adapter instance.
     */
    private boolean mShouldTraceShow;

    /**
     * 底层rv 最大展示评论条数
     */
    private final int MAX_PARENT_COMMENT_COUNT = 3;
    /**
     * 底层rv 每条评论最大展示回复条数
     */
    private final int MAX_CHILD_COMMENT_COUNT = 1;

    /**
     * 刷新评论回调
     */
    private IRefreshComments mRefreshCommentCallback;


    /**
     * The refresh callback may be null; each use checks for null first.
     */
    public EagleInfoDetailCommentAdapter(InfoDetailVo meta, List<InfoCommentVo> mBeans, InfoDetailNewCommentAdapter.CommentClickListener commentClickListener,IRefreshComments refreshComments) {
        super(meta, mBeans, commentClickListener);
        mShouldTraceShow = true;
        mRefreshCommentCallback = refreshComments;
    }



    /**
     * 增加评论的底部，一并返回评论的条数
     *
     * @param comments 评论
     */
    private void addFootView(List<InfoCommentVo> comments) {
        if (PatchProxy.proxy(new Object[]{comments}, this, changeQuickRedirect, false, 18854, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The footer row reads its total from mInfoDetail.commentCount rather than from the list
        // size, and carries the logged-in user's portrait from LoginInfo.
        InfoCommentVo footerBean = new InfoCommentVo();
        footerBean.setType(10);
        footerBean.setCommentCount(mInfoDetail.commentCount);
        footerBean.setInfoId(String.valueOf(mInfoDetail.getInfoId()));
        footerBean.setPortrait(LoginInfo.getInstance().getPortrait());
        comments.add(footerBean);
    }

    /**
     * Appends rows to mCommentVos without clearing it, so callers that need a fresh list go
     * through recreateData. The canLoadMore flag is not read in this body.
     */
    public void addItemsAndBuild(ArrayList<InfoCommentVo> commentVos, boolean canLoadMore) {
        if (PatchProxy.proxy(new Object[]{commentVos, Byte.valueOf(canLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 18853, new Class[]{ArrayList.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The whole list is refreshed afterwards, since the row count may grow or shrink.
        if (mCommentVos == null) {
            mCommentVos = new ArrayList<>();
        }
        // Rows of type 3 are dropped from the existing list before new rows are appended.
        removeItemByType(3);

        //为了显示空布局
        if (commentVos == null) {
            notifyDataSetChanged();
            if (mCommentChangeListener != null) {
                mCommentChangeListener.onCommentChange();
            }
            return;
        }
        // Example: 5 comments in, where the first has 3 replies. Only the first 3 are used. The
        // first yields its own type-1 row, one type-2 reply row and a type-5 row, so it takes 3
        // rows. Its two other replies stay behind as its new child list. Input objects are changed
        // in place, both their type and their reply list.
        for (int j = 0; j < Math.min(commentVos.size(), MAX_PARENT_COMMENT_COUNT); j++) {
            InfoCommentVo parentComment = commentVos.get(j);
            parentComment.setType(1);
            mCommentVos.add(parentComment);
            if (parentComment.getChildReplies() != null && parentComment.getChildReplies().size() > 0) {
                ArrayList<InfoCommentVo> childComments = new ArrayList<>();
                for (int i = 0; i < parentComment.getChildReplies().size(); i++) {
                    InfoCommentVo grandVo = parentComment.getChildReplies().get(i);
                    grandVo.setType(2);
                    if (i < MAX_CHILD_COMMENT_COUNT) {
                        mCommentVos.add(grandVo);
                    } else {
                        childComments.add(grandVo);
                    }
                }
                // After this call the parent keeps only the replies that were not shown as rows. A
                // parent whose replies all fit ends up with an empty list.
                parentComment.setChildReplies(childComments);
                if (!childComments.isEmpty()) {
                    InfoCommentVo moreChildCommentVo = new InfoCommentVo();
                    moreChildCommentVo.setType(5);
                    // The "more replies" row holds just the parent's comment id, which is how it
                    // links back to the parent whose hidden replies it stands for.
                    moreChildCommentVo.setParentCommentId(parentComment.getCommentId());
                    mCommentVos.add(moreChildCommentVo);
                }
            }

        }

        // A non-null but empty list adds no footer, yet still notifies below.
        if (commentVos.size() > 0) {
            addFootView(mCommentVos);
        }

        notifyDataSetChanged();

        if (mCommentChangeListener != null) {
            mCommentChangeListener.onCommentChange();
        }
    }

    /**
     * Rebuilds the list from scratch by clearing mCommentVos before delegating. A hasMore of zero
     * or less maps to false. A null wrapper leaves the list empty and only notifies.
     */
    public void recreateData(InfoCommentWrapVo commentWrapVo) {
        if (PatchProxy.proxy(new Object[]{commentWrapVo}, this, changeQuickRedirect, false, 18855, new Class[]{InfoCommentWrapVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mCommentVos == null) {
            mCommentVos = new ArrayList<>();
        } else {
            mCommentVos.clear();
        }
        if (commentWrapVo == null) {
            notifyDataSetChanged();
            if (mCommentChangeListener != null) {
                mCommentChangeListener.onCommentChange();
            }
        } else {
            addItemsAndBuild(commentWrapVo.getComments(), commentWrapVo.getHasMore() <= 0 ? false : true);
        }
    }

    /**
     * Holder for the footer row, holding the "view all" label and its arrow. Both are shown or
     * hidden together in bindFooter.
     */
    public static class FootHolder extends DeerInfoCommentViewHolder {
        public ZZTextView allComment;
        public View allCommentArrow;

        public FootHolder(View itemView) {
            super(itemView);
            allComment = (ZZTextView) itemView.findViewById(R.id.eoa);
            allCommentArrow = itemView.findViewById(R.id.bru);
        }
    }

    /**
     * Set only when mTraceCommentListener exists, so the header's leave-message show event fires
     * at most once. If no listener exists at bind time, it is tried again on a later bind.
     */
    private boolean hasTraceCommentHeaderLeaveMessageButtonShow;

    /**
     * Holder for the header row, with the avatar, title and empty-state views. Its constructor is
     * private, so only this adapter builds it.
     */
    public static class HeaderHolder extends DeerInfoCommentViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ZZLabelWithPhotoLayout mViewUserIcon;
        public ZZTextView mTitle;

        public View emptyLayout;
        public ZZTextView emptyView;
        public ZZTextView tvEmptyDesc;

        private HeaderHolder(View itemView) {
            super(itemView);
            mViewUserIcon = (ZZLabelWithPhotoLayout) itemView.findViewById(R.id.av7);
            mTitle = (ZZTextView) itemView.findViewById(R.id.fjz);
            emptyLayout = itemView.findViewById(R.id.bxc);
            emptyView = itemView.findViewById(R.id.evx);
            tvEmptyDesc = itemView.findViewById(R.id.evy);
        }
    }

    /**
     * One-shot flag: set by refreshCommentWhenResume and cleared by the next bind that gets past
     * the early returns in onBindViewHolder.
     */
    private boolean mRefreshComment = false;

    /**
     * 设置为true，从而让评论刷新一次
     */
    public void refreshCommentWhenResume() {
        this.mRefreshComment = true;
    }

    /**
     * Binds that return early, for a null holder, a missing item or a plain base holder, leave
     * mRefreshComment untouched for a later bind.
     */
    @Override
    public void onBindViewHolder(final DeerInfoCommentViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 18857, new Class[]{DeerInfoCommentViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }

        // ListUtils.getItem is used rather than List.get, and a null result ends the bind.
        final InfoCommentVo vo = ListUtils.getItem(mCommentVos, position);

        if (vo == null) {
            return;
        }

        //基础ViewHolder无需绑定
        if (DeerInfoCommentViewHolder.class.getSimpleName().equals(holder.getClass().getSimpleName())) {
            return;
        }

        switch (vo.getType()) {
            // 底部
            case 10:
                if (holder instanceof FootHolder) {
                    bindFooter((FootHolder) holder, mCommentVos, vo, position);
                    // The footer bind reports through onHeaderViewBind as well, so that callback
                    // fires for both header and footer rows.
                    if (mRefreshCommentCallback != null) {
                        mRefreshCommentCallback.onHeaderViewBind();
                    }
                }
                break;
            // 头部
            case 9:
                if (holder instanceof HeaderHolder) {
                    bindHeader((HeaderHolder) holder, mCommentVos, vo, position);
                    if (mRefreshCommentCallback != null) {
                        mRefreshCommentCallback.onHeaderViewBind();
                    }
                }
                break;
            default:
                super.onBindViewHolder(holder, position);
        }

        // The flag is consumed by whichever row binds first, whatever its type.
        if (mRefreshComment) {
            mRefreshComment = false;
            //通过post延后执行刷新回调
            holder.itemView.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18864, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Instrumentation hooks bracket the callback body.
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (mRefreshCommentCallback != null) {
                        mRefreshCommentCallback.onRefresh();
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });

        }
    }


    /**
     * 绑定底部点击查看所有留言
     */
    private void bindFooter(final FootHolder holder, final List<InfoCommentVo> commentBeen, InfoCommentVo vo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, commentBeen, vo, new Integer(position)}, this, changeQuickRedirect, false, 18858, new Class[]{FootHolder.class, List.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // With commentCount 12 the label reads 查看全部12条留言 and the label and arrow are shown. At
        // zero or below, both are hidden.
        if (mInfoDetail.commentCount > 0) {
            holder.allComment.setText(StringUtils2.newBuilderWithString("查看全部").append(mInfoDetail.commentCount).append("条留言").toString());
            holder.allComment.setVisibility(View.VISIBLE);
            holder.allCommentArrow.setVisibility(View.VISIBLE);
        } else {
            holder.allComment.setText("查看全部留言");
            holder.allComment.setVisibility(View.GONE);
            holder.allCommentArrow.setVisibility(View.GONE);
        }
    }

    private void bindHeader(final HeaderHolder holder, final List<InfoCommentVo> commentBeen, final InfoCommentVo vo, int position) {
        if (PatchProxy.proxy(new Object[]{holder, commentBeen, vo, new Integer(position)}, this, changeQuickRedirect, false, 18859, new Class[]{HeaderHolder.class, List.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The avatar comes from this row's own portrait value and is drawn with 8 dp rounded
        // corners.
        PhotoLabelController photoLabelController =  LabelControllerFactory.createWithPhoto(holder.mViewUserIcon).setImageUri(UIImageUtils.getAvatarImageUrl(vo.getPortrait()));
        photoLabelController.cornerSize = DisplayUtils.dpToPx(8.0F);
        photoLabelController.show();
        // The title text depends on whether GoodsDetailHelper counts the item as the viewer's own.
        if (GoodsDetailHelper.isOwnInfo(mInfoDetail)) {
            holder.mTitle.setText("回复更多细节问题");
        } else {
            holder.mTitle.setText("问问更多细节问题");
        }

        // The empty state shows when CommentUtils.hasSpecialType returns false for the current row
        // list.
        if (!CommentUtils.hasSpecialType(commentBeen)) {
            holder.emptyLayout.setVisibility(View.VISIBLE);
            holder.emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18865, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                    // The click is tracked only when the view's context is the detail activity.
                    // The leave-message callback still runs otherwise, passing this header row and
                    // the value 2.
                    if (view.getContext() instanceof EagleGoodsDetailActivityRestructure) {
                        GoodsDetailHelper.trackEagleEvent((EagleGoodsDetailActivityRestructure) view.getContext(), "pageGoodsDetail", "nullCommentClicked");
                    }
                    if (mCommentClickListener != null) {
                        mCommentClickListener.onLeaveMsgClick(view, vo, 2);
                    }
                    NBSActionInstrumentation.onClickEventExit();

                }
            });

            // Needs both the one-time flag and the activity context. If the context check fails,
            // the flag stays set and a later bind can still track.
            if (mShouldTraceShow && holder.emptyLayout.getContext() instanceof EagleGoodsDetailActivityRestructure) {
                mShouldTraceShow = false;
                GoodsDetailHelper.trackEagleEvent((EagleGoodsDetailActivityRestructure) holder.emptyLayout.getContext(), "pageGoodsDetail", "nullCommentShow");
            }
            if (GoodsDetailHelper.isOwnInfo(mInfoDetail)) {
                holder.tvEmptyDesc.setText("还没有\u2f08来留\u2f94，你来说两句～");
            } else {
                holder.tvEmptyDesc.setText("想知道更多宝\u2ec9细节可以留\u2f94询问哦～");
            }
        } else {
            holder.emptyLayout.setVisibility(View.GONE);
            // The click listener is cleared because holders are recycled, so an empty-state
            // listener from an earlier bind would otherwise stay attached.
            holder.emptyView.setOnClickListener(null);
            
            if (!hasTraceCommentHeaderLeaveMessageButtonShow) {
                if(mTraceCommentListener!=null){
                    hasTraceCommentHeaderLeaveMessageButtonShow = true;
                    mTraceCommentListener.onTraceCommentHeaderLeaveMessageButtonShow();
                }
            }
        }
    }


    @Override
    public DeerInfoCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // When a patch handles the call, its result is cast and returned as the holder.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 18856, new Class[]{ViewGroup.class, Integer.TYPE}, DeerInfoCommentViewHolder.class);
        if (proxyResult.isSupported) {
            return (DeerInfoCommentViewHolder) proxyResult.result;
        }
        switch (viewType) {
            // 底部
            case 10:
                View viewFoot = StringUtils2.inflateViewWithAttach(parent, R.layout.fs, parent,false);
                FootHolder footHolder = new FootHolder(viewFoot);
                // Click listeners for footer and header are attached once when the holder is
                // created, not on each bind, and both receive this adapter.
                viewFoot.setOnClickListener(new CommentLoadMoreClickListener(EagleInfoDetailCommentAdapter.this));
                return footHolder;
            // 头部
            case 9:
                View viewHeader = StringUtils2.inflateViewWithAttach(parent, R.layout.ft, parent,false);
                HeaderHolder headerHolder = new HeaderHolder(viewHeader);
                headerHolder.mTitle.setOnClickListener(new CommentLeaveMessageClickListener(EagleInfoDetailCommentAdapter.this));
                return headerHolder;
            default:
                // Every view type other than 9 and 10 is created by the base adapter.
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * onRefresh runs from a posted task after refreshCommentWhenResume, and onHeaderViewBind runs
     * after a header or footer row is bound.
     */
    public interface IRefreshComments {
        void onRefresh();

        void onHeaderViewBind();
    }
}
