/*
 * Builds and binds the comment rows of an info detail list as an adapter over the base adapter's
 * shared comment list. recreateData clears that list and hands the wrapped comments to
 * addItemsAndBuild. addItemsAndBuild flattens up to three parent comments, each with at most one
 * visible child reply, into typed rows and then notifies the whole data set. Type 9 rows get a
 * header holder with an all-comments link and an empty-state view; other types go to the base
 * adapter. A flag set by refreshCommentWhenResume makes the next bind post a refresh callback.
 */
package com.dortefen.ralsavex.fragment.info.deer.child;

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
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.info.InfoDetailNewCommentAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.info.InfoCommentVo;
import com.dortefen.ralsavex.vo.info.InfoCommentWrapVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;

import app.util.GoodsDetailHelper;
import app.util.text.StringUtils2;
import app.comment.CommentUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class DeerInfoDetailCommentAdapter extends DeerInfoDetailCommentBaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Caps how many parent comments from one batch become rows; any beyond the third are dropped.
     */
    private final int MAX_PARENT_COMMENT_COUNT = 3;
    /**
     * Caps visible child replies per parent; the rest stay on the parent and get a type 5 row
     * instead.
     */
    private final int MAX_CHILD_COMMENT_COUNT = 1;

    /**
     * Optional host callback; every use is null-checked, so passing null only silences refresh and
     * header-bind notices.
     */
    private IRefreshComments mRefreshCommentCallback;

    /**
     * Makes sure the leave-message button show notice reaches mTraceCommentListener at most once
     * per adapter.
     */
    private boolean hasTraceCommentHeaderLeaveMessageButtonShow = false;

    public interface IRefreshComments {
        void onRefresh();
        void onHeaderViewBind();
    }

    /**
     * Set by refreshCommentWhenResume and cleared by the first bind that sees it, so one request
     * yields one onRefresh.
     */
    private boolean mRefreshComment = false;

    /**
     * Lets the empty-state show event be tracked once, and only after a context of the expected
     * activity type is seen.
     */
    private boolean mShouldTraceShow = true;

    public static class HeaderHolder extends DeerInfoCommentViewHolder{
        public ZZTextView allComment;
        public View allCommentArrow;
        public View emptyLayout;
        public ZZTextView emptyView;
        /**
         * The constructor is private, so only this adapter creates header holders, in
         * onCreateViewHolder for view type 9.
         */
        private HeaderHolder(View itemView) {
            super(itemView);
            allComment = itemView.findViewById(R.id.eoa);
            allCommentArrow = itemView.findViewById(R.id.bru);
            emptyLayout = itemView.findViewById(R.id.bxc);
            emptyView = itemView.findViewById(R.id.evx);
        }
    }

    public DeerInfoDetailCommentAdapter(InfoDetailVo infoVo, List<InfoCommentVo> commentVos, InfoDetailNewCommentAdapter.CommentClickListener listener, IRefreshComments refreshCommentCallback) {
        super(infoVo, commentVos, listener);
        this.mRefreshCommentCallback = refreshCommentCallback;
    }

    @Override
    public void onBindViewHolder(DeerInfoDetailCommentBaseAdapter.DeerInfoCommentViewHolder demandViewHolder, int position){
        // When PatchProxy reports the call as supported, it has handled it and the normal bind is
        // skipped; the same guard opens every method here.
        if (PatchProxy.proxy(new Object[]{demandViewHolder, new Integer(position)}, this, changeQuickRedirect, false, 17479, new Class[]{DeerInfoDetailCommentBaseAdapter.DeerInfoCommentViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if(demandViewHolder == null){
            return;
        }

        // Position and list index are the same here; a missing or null entry leaves the holder as
        // it was.
        InfoCommentVo infoCommentVo = ListUtils.getItem(mCommentVos, position);

        if(infoCommentVo == null){
            return;
        }

        // The names are compared, not the classes, so a holder whose class has exactly the base
        // holder's simple name is skipped rather than bound.
        if(DeerInfoCommentViewHolder.class.getSimpleName().equals(demandViewHolder.getClass().getSimpleName())){
            return;
        }

        switch (infoCommentVo.getType()){
            case 9:
                // A type 9 row bound to any other holder kind is left unbound, and
                // onHeaderViewBind is not called for it.
                if (demandViewHolder instanceof HeaderHolder) {
                    bindHeader((HeaderHolder) demandViewHolder, mCommentVos, infoCommentVo, position);
                    if (mRefreshCommentCallback != null) {
                        mRefreshCommentCallback.onHeaderViewBind();
                    }
                }
                break;
            default:
                super.onBindViewHolder(demandViewHolder, position);
                break;
        }

        // Clearing the flag before posting keeps later binds in the same layout pass from queuing
        // more refreshes.
        if (mRefreshComment) {
            mRefreshComment = false;
            // Posting to the item view runs onRefresh after the current bind returns, not inside
            // the adapter's bind call.
            demandViewHolder.itemView.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    if (mRefreshCommentCallback != null) {
                        mRefreshCommentCallback.onRefresh();
                    }
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    @Override
    public DeerInfoCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 17478, new Class[]{ViewGroup.class, Integer.TYPE}, DeerInfoCommentViewHolder.class);
        if (proxyResult.isSupported) {
            return (DeerInfoCommentViewHolder) proxyResult.result;
        }

        switch (viewType){
            case 9:{
                // Only view type 9 is handled here; every other type is created by the base
                // adapter.
                HeaderHolder holder = new HeaderHolder(StringUtils2.inflate(parent, R.layout.ex, parent, false));
                holder.allComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        if (v.getContext() instanceof GoodsDetailActivityRestructure) {
                            GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) v.getContext(), "pageGoodsDetail", "deerHadCommentAndClick");
                        }
                        if (mCommentClickListener != null) {
                            // A null comment and 0 are passed, so the listener cannot tell this
                            // header click apart by comment.
                            mCommentClickListener.onLoadMore(v, null, 0);
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                return holder;
            }
            default:
                return super.onCreateViewHolder(parent, viewType);
        }

    }

    public void addItemsAndBuild(ArrayList<InfoCommentVo> infoCommentVos, boolean hasNextPage) {
        if (PatchProxy.proxy(new Object[]{infoCommentVos, new Byte(hasNextPage ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17476, new Class[]{ArrayList.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The whole data set is notified after the rebuild, because rows may be inserted or
        // removed. For example, 7 old rows may become 4 new ones.
        if (mCommentVos == null) {
            // The list is appended to, not cleared; recreateData is the path that clears it first.
            mCommentVos = new ArrayList<>();
        }

        // Drops existing type 3 rows before new rows are appended; rows of other types stay in
        // place.
        removeItemByType(3);

        // A null batch still notifies, so the rows removed above disappear from the screen.
        if (infoCommentVos == null) {
            notifyDataSetChanged();
            if (mCommentChangeListener != null) {
                mCommentChangeListener.onCommentChange();
            }
            return;
        }

        // Example: five parents give rows for the first three only; the last two are never added.
        for (int i = 0; i < Math.min(infoCommentVos.size(), MAX_PARENT_COMMENT_COUNT); i++) {
            //读取一级评论
            InfoCommentVo parentComment = infoCommentVos.get(i);
            // Type 1 marks parent rows and type 2 marks child rows; the incoming objects are
            // changed in place.
            parentComment.setType(1);
            mCommentVos.add(parentComment);
            //读取子评论
            if (parentComment.getChildReplies() != null && parentComment.getChildReplies().size() > 0) {
                ArrayList<InfoCommentVo> remainingCommentVos = new ArrayList<>();
                for (int j = 0; j < parentComment.getChildReplies().size(); j++) {
                    InfoCommentVo childReply = parentComment.getChildReplies().get(j);
                    childReply.setType(2);


                    // With a cap of 1, reply 0 becomes a row and replies 1 and later are set
                    // aside.
                    if (j < MAX_CHILD_COMMENT_COUNT) {
                        mCommentVos.add(childReply);
                    } else {
                        // 外层需要用的数据放在remainingCommentVos里
                        remainingCommentVos.add(childReply);
                    }
                }
                // 移除已添加到ui展示列表里的数据
                parentComment.setChildReplies(remainingCommentVos);
                // 存在未添加到ui列表的数据，就添加更多评论item
                if (!remainingCommentVos.isEmpty()) {
                    // Example: a parent with three replies yields a parent row, one reply row and
                    // this type 5 row, while the parent holds two replies.
                    InfoCommentVo infoCommentVo = new InfoCommentVo();
                    infoCommentVo.setType(5);
                    infoCommentVo.setParentCommentId(parentComment.getCommentId());
                    mCommentVos.add(infoCommentVo);
                }
            }
        }

        // Notification comes only after all rows are appended, so the view never sees a half-built
        // list.
        notifyDataSetChanged();
        if (mCommentChangeListener != null) {
            mCommentChangeListener.onCommentChange();
        }
    }

    public void recreateData(InfoCommentWrapVo infoCommentWrapVo) {
        if (PatchProxy.proxy(new Object[]{infoCommentWrapVo}, this, changeQuickRedirect, false, 17477, new Class[]{InfoCommentWrapVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mCommentVos == null) {
            mCommentVos = new ArrayList<>();
        } else {
            // Clearing first means the type 3 removal in addItemsAndBuild runs on an empty list on
            // this path.
            mCommentVos.clear();
        }

        if (infoCommentWrapVo == null) {
            notifyDataSetChanged();
            if (mCommentChangeListener != null) {
                mCommentChangeListener.onCommentChange();
            }
        } else {
            // Any hasMore value above zero counts as having a next page.
            addItemsAndBuild(infoCommentWrapVo.getComments(), infoCommentWrapVo.getHasMore() > 0);
        }
    }

    private void bindHeader(HeaderHolder holder, List<InfoCommentVo> commentVos, final InfoCommentVo infoCommentVo, int position){
        if (PatchProxy.proxy(new Object[]{holder, commentVos, infoCommentVo, new Integer(position)}, this, changeQuickRedirect, false, 17480, new Class[]{HeaderHolder.class, List.class, InfoCommentVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Example: a count of 12 gives "全部12条留言", with the link and its arrow shown; zero or less
        // hides both.
        if (mInfoDetail.commentCount > 0) {
            holder.allComment.setText(StringUtils2.newBuilder("全部").append(mInfoDetail.commentCount).append("条留言").toString());
            holder.allComment.setVisibility(View.VISIBLE);
            holder.allCommentArrow.setVisibility(View.VISIBLE);
        } else {
            holder.allComment.setText("查看全部留言");
            holder.allComment.setVisibility(View.GONE);
            holder.allCommentArrow.setVisibility(View.GONE);
        }

        // The empty-state layout shows only when CommentUtils.hasSpecialType returns false for the
        // whole row list, not only this header's row.
        if (!CommentUtils.hasSpecialType(commentVos)) {
            holder.emptyLayout.setVisibility(View.VISIBLE);
            holder.emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    if (v.getContext() instanceof GoodsDetailActivityRestructure) {
                        GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) v.getContext(), "pageGoodsDetail", "nullCommentClicked");
                    }

                    if (mCommentClickListener != null) {
                        // The header's own row item and the code 2 go to the leave-message
                        // handler.
                        mCommentClickListener.onLeaveMsgClick(v, infoCommentVo, 2);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            if (mShouldTraceShow) {
                if (holder.emptyLayout.getContext() instanceof GoodsDetailActivityRestructure) {
                    // The flag is only cleared inside the context check, so binds under other
                    // contexts keep the show event pending.
                    mShouldTraceShow = false;
                    GoodsDetailHelper.trackGoodsEvent((GoodsDetailActivityRestructure) holder.emptyLayout.getContext(), "pageGoodsDetail", "nullCommentShow");
                }
            }
        } else {
            holder.emptyLayout.setVisibility(View.GONE);
            // The click listener is removed as well, so a reused holder cannot fire the
            // empty-state click while hidden.
            holder.emptyView.setOnClickListener(null);
            // The flag is set only when a listener exists, so binds that happen before one is
            // attached do not use up the single notice.
            if (!hasTraceCommentHeaderLeaveMessageButtonShow && mTraceCommentListener != null) {
                hasTraceCommentHeaderLeaveMessageButtonShow = true;
                mTraceCommentListener.onTraceCommentHeaderLeaveMessageButtonShow();
            }
        }
    }

    // 下次绑定时触发刷新回调
    public void refreshCommentWhenResume() {
        // Only sets the flag; nothing happens until some row is bound again.
        mRefreshComment = true;
    }
}
